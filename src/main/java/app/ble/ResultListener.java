/*
 * Receives a batch of advertisements on success, or a BleError on failure.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.BleError;

import java.util.List;

public interface ResultListener {

    void onSuccess(List<Advertisement> events);

    void onError(BleError error);
}
