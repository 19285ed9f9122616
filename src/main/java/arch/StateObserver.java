/*
 * Splits a ViewState stream into two render calls: the common part goes to the listener and the
 * screen-specific part to the render function, each only when it differs from the last value seen.
 * The last values live in fields, so one instance remembers what it rendered.
 */
package arch;

import androidx.camera.core.d_2;
import androidx.lifecycle.Observer;

import app.functions.Function1;

import kotlin.Unit;

import com.rensabex.masterconnect.enduserapp.arch.CommonState;

public final class StateObserver<State> implements Observer<Object> {
    public CommonState lastCommonState;
    public State lastViewState;
    public final CommonStateListener renderer;
    public final Function1<State, Unit> render;

    public StateObserver(CommonStateListener commonStateListener, Function1<? super State, Unit> function1) {
        d_2.l(commonStateListener, "observer");
        this.renderer = commonStateListener;
        this.render = (Function1<State, Unit>) function1;
        // Starts from a fresh CommonState rather than null, so the first comparison is made
        // against that default.
        this.lastCommonState = new CommonState();
    }


    @Override
    public final void onChanged(Object obj) {
        // A value that is not a ViewState makes this cast throw ClassCastException.
        ViewState viewState = (ViewState) obj;
        if (viewState == null) {
            timber.log.Timber.Forest.d("null value skipped");
            return;
        }

        if (!d_2.d(viewState.commonState, this.lastCommonState)) {
            CommonState newCommonState = viewState.commonState;
            this.lastCommonState = newCommonState;
            this.renderer.onCommonStateChanged(newCommonState);
        }

        if (viewState.viewState != null && !d_2.d(viewState.viewState, this.lastViewState)) {
            State newViewState = (State) viewState.viewState;
            this.lastViewState = newViewState;
            this.render.invoke(newViewState);
        }

    }
}
