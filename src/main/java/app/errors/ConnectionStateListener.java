/*
 * Callback contract that receives a connection state as a plain int.
 */
package app.errors;

public interface ConnectionStateListener {

    void onStateChanged(int state);
}
