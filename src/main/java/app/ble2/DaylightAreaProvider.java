package app.ble2;

import com.rensabex.masterconnect.core.Call;

import app.device.FormattedNumber;

/**
 * Single-method source of DaylightAreaInfo, addressed by a FormattedNumber rather than a BleLight.
 */
public interface DaylightAreaProvider {
    /**
     * Retrieves the daylight area information from a light.
     *
     * @param address The address of the light to interact with.
     * @return A Call object which can be used to execute this request & to retrieve the result
     * afterwards.
     */
    Call<DaylightAreaInfo> getDaylightArea(FormattedNumber address);
}
