/*
 * Declares a single cancel operation for objects whose work can be stopped.
 */
package app.ble.connection;

public interface Cancelable {
    void cancel();
}
