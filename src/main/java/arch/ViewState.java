/*
 * Pairs a screen-specific state with a CommonState, and equality and hashing use both parts; the
 * masked constructor and copy read an int whose two low bits choose which parts come from defaults
 * or from an existing state.
 */
package arch;

import androidx.camera.core.d_2;


import com.rensabex.masterconnect.enduserapp.arch.CommonState;

public final class ViewState<S> {
    public final S viewState;
    public CommonState commonState;

    public ViewState() {
        this((Object) null, (CommonState) null, 3);
    }

    /**
     * Bit 1 discards obj and bit 2 replaces commonState with a new one; the default constructor
     * passes 3, giving a null state and a fresh CommonState, while mask 2 keeps obj.
     */
    public ViewState(Object obj, CommonState commonState, int i) {
        if ((i & 1) != 0) {
            obj = null;
        }
        commonState = (i & 2) != 0 ? new CommonState() : commonState;
        d_2.l(commonState, "commonState");
        this.viewState = (S) obj;
        this.commonState = commonState;
    }

    public ViewState(S obj, CommonState commonState) {
        this.viewState = obj;
        this.commonState = commonState;
    }

    @Override
    public final String toString() {
        StringBuilder legacyDecryptedBuilder = new StringBuilder("ViewState(viewState=")
                .append(this.viewState)
                .append(", commonState=")
                .append(this.commonState);
        legacyDecryptedBuilder.append(')');
        return legacyDecryptedBuilder.toString();
    }


    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ViewState) &&
                d_2.d(this.viewState, ((ViewState) obj).viewState) &&
                d_2.d(this.commonState, ((ViewState) obj).commonState));
    }

    @Override
    public final int hashCode() {
        // A null viewState adds 0, so the hash is then just the CommonState's.
        return this.commonState.hashCode() + ((this.viewState == null ? 0 : this.viewState.hashCode()) * 31);
    }

    // Bits of mask select which values are taken from the given state
    public static ViewState copy(ViewState state, Object obj, CommonState commonState, int mask) {
        if ((mask & 1) != 0) {
            obj = state.viewState;
        }
        if ((mask & 2) != 0) {
            commonState = state.commonState;
        }
        d_2.l(commonState, "commonState");
        return new ViewState<>(obj, commonState);
    }
}
