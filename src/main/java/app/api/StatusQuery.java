/*
 * Declares a single call that takes no arguments and fetches the current State.
 */
package app.api;

import app.device.State;

import com.rensabex.masterconnect.core.Call;

public interface StatusQuery {

    Call<State> fetchStatus();
}
