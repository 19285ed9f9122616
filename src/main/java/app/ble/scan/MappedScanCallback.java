/*
 * Receives a scan's advertisement list, maps each entry through its owning call's mapper and hands
 * the non-null results on in a new list; errors pass through unchanged.
 */
package app.ble.scan;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.Advertisement;
import app.ble.ResultListener;

import app.ble2.LightRequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class MappedScanCallback implements ResultListener {
    public final LightRequestCallback callback;
    public final MappedScanCall owner;

    public MappedScanCallback(LightRequestCallback callback, MappedScanCall owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onError(BleError error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess(List result) {
        List mapped = new ArrayList();
        for (Advertisement element : (List<Advertisement>) result) {
            Object item = owner.mapper.invoke(element);
            // Null mapper results are skipped, so the list can be shorter than the input or empty.
            if (item != null) {
                mapped.add(item);
            }
        }
        callback.onSuccess(mapped);
    }
}
