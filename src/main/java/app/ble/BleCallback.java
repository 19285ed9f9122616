/*
 * Delivers the outcome of an asynchronous BLE call, either a typed result or an error.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.BleError;

public interface BleCallback<T> {

    void onSuccess(T result);

    void onError(BleError error);
}
