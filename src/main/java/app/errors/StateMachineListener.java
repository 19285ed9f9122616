/*
 * Connection state listener that can also be attached to a ScreenState.
 */
package app.errors;

import com.rensabex.masterconnect.enduserapp.arch.ScreenState;

public interface StateMachineListener<State, Event> extends ConnectionStateListener {
    void attach(ScreenState machineProcessor);
}
