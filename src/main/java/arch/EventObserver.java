/*
 * Adapts a LiveData Observer to a plain function: each non-null value goes to the handler, while a
 * null value is dropped with a debug log and never reaches it.
 */
package arch;

import androidx.camera.core.d_2;
import androidx.lifecycle.Observer;

import app.functions.Function1;

import kotlin.Unit;

public final class EventObserver<Event> implements Observer<Event> {
    public final CommonStateListener observer;
    public final Function1<Event, Unit> handler;

    public EventObserver(CommonStateListener listener, Function1<? super Event, Unit> handler) {
        d_2.l(listener, "observer");
        this.observer = listener;
        this.handler = (Function1<Event, Unit>) handler;
    }

    @Override
    public final void onChanged(Event value) {
        if (value == null) {
            timber.log.Timber.Forest.d("null value skipped");
        } else {
            this.handler.invoke(value);
        }
    }
}
