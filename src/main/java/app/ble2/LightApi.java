package app.ble2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.device.ConvertibleValue;
import app.device.FormattedNumber;
import app.device.Levels;
import app.device.MacAddress;
import kotlin.Unit;

/**
 * The basic lights api, it offers the api methods to exchange messages with lights.
 */
public interface LightApi {
    /**
     * Allows to set the target of a requests.
     *
     * @param light  The generated_light instance requests shall be sent to.
     * @param target The target of the request, basically the recipient of given messages.
     * @return A call which can be used to execute the request.
     */
    Call<Unit> setTarget(BleLight light, LightTarget target, int something);

    /**
     * Allows to clear the target of a requests.
     *
     * @param light  The generated_light instance to which requests should be sent to.
     * @param target The target of the request, basically the recipient of given messages.
     * @return A call which can be used to execute the request.
     */
    Call<Unit> clearTarget(BleLight light, LightTarget target);

    /**
     * Allows to set the brightness value of a light.
     *
     * @param light          The generated_light instance to which requests should be sent to.
     * @param brightness The new brightness value which should be applied.
     * @return A call which can be used to execute the request.
     */
    Call<Unit> setBrightness(BleLight light, short brightness, LightTarget target);

    /**
     * Allows to set the color temperature of a light.
     *
     * @param light            The generated_light instance to which requests should be sent to.
     * @param colorTemperature The color temperature which should be applied.
     * @return A call which can be used to execute the request.
     */
    Call<Unit> setColorTemperature(
            BleLight light,
            ConvertibleValue<Double, ColorTemperatureUnit> colorTemperature,
            LightTarget target);

    /**
     * Allows to request a color temperature value of a light.
     *
     * @param light The generated_light instance to which requests should be sent to.
     * @return A call which can be used to execute the request.
     */
    Call<ConvertibleValue<Double, ColorTemperatureUnit>> getColorTemperatureRange(BleLight light, MacAddress target);

    /**
     * Allows to request the current level/brightness value of a light.
     *
     * @param light The generated_light instance to which requests should be sent to.
     * @return A call which can be used to execute the request.
     */
    Call<Integer> getLevel( BleLight light, MacAddress macAddress);

    /**
     * Allows to read {@link Levels} from the light.
     *
     * @param light The generated_light instance to which requests should be sent to.
     * @param index The index number of the group.
     * @return A call which can be used to execute the request.
     */
    Call<Levels> readLevels( BleLight light, short index, MacAddress macAddress);

    /**
     * Allows to request the supported brightness constraints of a light.
     *
     * @param number The address of the light.
     * @return A call which can be used to execute the request.
     */
    Call<BrightnessLevelConstraints> getBrightnessConstraints( FormattedNumber number, MacAddress macAddress);

    /**
     * Allows to request the supported color temperature constraints of a light.
     *
     * @param light The address of the light.
     * @return A call which can be used to execute the request.
     */
    Call<ColorTemperatureLevelConstraints> getColorTemperatureConstraints( FormattedNumber light, MacAddress macAddress);

    /**
     * Connects to the light at the given address.
     *
     * @param address The address of the light.
     * @return A call which yields the connected device.
     */
    Call<BleDevice> connect(FormattedNumber address);

    /**
     * Takes the same light and MAC address pair as getLevel, and yields a Boolean through the
     * returned Call.
     */
    Call<Boolean> checkState(BleLight light, MacAddress macAddress);

    /**
     * Creates a LightRequest whose callback receives a list of Advertisement results. It can be
     * cancelled, checked with isDone, and duplicated to run again with the same parameters.
     */
    LightRequest<Advertisement> advertisements();

    /**
     * Applies the target configuration.
     *
     * @param light       The generated_light instance to which requests should be sent to.
     * @param lightTarget The target of the request, basically the recipient of given messages.
     */
    Call<Unit> applyTarget( BleLight light, LightTarget lightTarget);

    /**
     * Extended light api interface.
     */
    interface ExtendedLightApi extends LightApi, LightApi.BasicLightApi {
    }

    /**
     * Basic light api interface.
     */
    interface BasicLightApi extends LightApi {
    }

    /**
     * Full light api interface.
     */
    interface FullLightApi extends LightApi, LightApi.ExtendedLightApi {
    }
}
