/*
 * Callback that StateObserver uses to hand over a changed CommonState.
 */
package arch;

import com.rensabex.masterconnect.enduserapp.arch.CommonState;

public interface CommonStateListener {

    void onCommonStateChanged(CommonState commonState);

}
