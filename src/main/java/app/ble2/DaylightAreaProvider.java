package app.ble2;

import com.rensabex.masterconnect.core.Call;

import app.device.FormattedNumber;

/**
 * Single-method source of a light's SecurityOption, addressed by a FormattedNumber.
 */
public interface DaylightAreaProvider {
    /**
     * Tells whether the connection to a light is secured.
     *
     * @param address The address of the light to interact with.
     * @return A Call object which can be used to execute this request & to retrieve the result
     * afterwards.
     */
    Call<SecurityOption> getDaylightArea(FormattedNumber address);
}
