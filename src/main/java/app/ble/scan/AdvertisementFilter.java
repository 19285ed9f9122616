package app.ble.scan;

import com.rensabex.masterconnect.ble2core.bridge.CoreBridgeKt;

import app.functions.Function1;

import app.ble.Advertisement;

/**
 * Accepts an advertisement only when its flag is not set.
 */
public final class AdvertisementFilter implements Function1<Advertisement, Boolean> {
    @Override
    public final Boolean invoke(Advertisement advertisement) {
        androidx.camera.core.d_2.l(advertisement, "advertisement");

        // Returns a boxed Boolean that is never null, true when the flag is not set. A
        // null-dropping caller therefore keeps every advertisement.
        return !CoreBridgeKt.isAdvertisementFlagSet(advertisement);
    }
}
