/*
 * Declares callbacks for readiness, incoming byte values, completion and errors.
 * BleCallbackDispatcher passes one to observeCharacteristic.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.BleError;

public interface GattListener {
    void onComplete();

    void onError(BleError error);

    void onReady();

    void onValue(byte[] value);
}
