/*
 * Implements ExtendedLightApi and BasicLightApi by forwarding to the BasicLightApi that
 * pipe.getBlePipe12() returns when the gateway is constructed. The pipe reference is dropped after
 * the constructor, so the delegate chosen then serves every later call. Nothing is validated,
 * converted or executed on the way through: each method returns the delegate's Call or
 * LightRequest as is.
 */
package app.cytato;

import com.rensabex.masterconnect.ble2core.CytatoPipe;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.ble2.Advertisement;
import app.ble2.BleLight;
import app.ble2.BleDevice;
import app.ble2.LightApi;
import app.ble2.LightRequest;
import app.ble2.LightTarget;
import app.ble2.BrightnessLevelConstraints;
import app.ble2.ColorTemperatureLevelConstraints;

import app.device.ConvertibleValue;
import app.device.FormattedNumber;
import app.device.Levels;
import app.device.MacAddress;

import kotlin.Unit;

// Forwards every call to the pipe's lazily created basic API.
public final class PipeGatewayDelegate implements LightApi.ExtendedLightApi, LightApi.BasicLightApi {
    
    /**
     * Final and written only by the constructor. A getter that returns null passes the cast
     * unnoticed, and the first forwarded call then throws NullPointerException.
     */
    public final LightApi.BasicLightApi delegate;
    
    /**
     * Reading pipe.blePipe12 here forces the lazy value at construction rather than on first use.
     * If the value is not a BasicLightApi, the cast throws ClassCastException immediately.
     */
    public PipeGatewayDelegate(CytatoPipe pipe) {
        this.delegate = (LightApi.BasicLightApi) pipe.getBlePipe12();
    }
    
    /**
     * Of all the methods here, only this one returns a Call with a Boolean result.
     */
    @Override public Call<Boolean> checkState(BleLight light, MacAddress address) {
        return delegate.checkState(light, address);
    }
    
    @Override public Call<Unit> applyTarget(BleLight light, LightTarget target) {
        return delegate.applyTarget(light, target);
    }
    
    /**
     * No light or address is needed, and the result is a LightRequest rather than a Call.
     */
    @Override public LightRequest<Advertisement> advertisements() {
        return delegate.advertisements();
    }
    
    @Override public Call<Unit> setColorTemperature(BleLight light, ConvertibleValue<Double, ColorTemperatureUnit> value, LightTarget target) {
        return delegate.setColorTemperature(light, value, target);
    }
    
    @Override public Call<ConvertibleValue<Double, ColorTemperatureUnit>> getColorTemperatureRange(BleLight light, MacAddress address) {
        return delegate.getColorTemperatureRange(light, address);
    }
    
    /**
     * The value is a short, while setTarget takes an int level.
     */
    @Override public Call<Unit> setBrightness(BleLight light, short value, LightTarget target) {
        return delegate.setBrightness(light, value, target);
    }
    
    /**
     * Works from a FormattedNumber alone and returns a Call for a BleDevice.
     */
    @Override public Call<BleDevice> connect(FormattedNumber flag) {
        return delegate.connect(flag);
    }
    
    @Override public Call<Integer> getLevel(BleLight light, MacAddress address) {
        return delegate.getLevel(light, address);
    }
    
    /**
     * Takes the short between the light and the MacAddress, while setBrightness instead ends with
     * a LightTarget.
     */
    @Override public Call<Levels> readLevels(BleLight light, short value, MacAddress address) {
        return delegate.readLevels(light, value, address);
    }
    
    /**
     * FormattedNumber first, MacAddress second, with no BleLight; the color temperature constraint
     * getter follows the same order.
     */
    @Override public Call<BrightnessLevelConstraints> getBrightnessConstraints(FormattedNumber address, MacAddress address2) {
        return delegate.getBrightnessConstraints(address, address2);
    }
    
    @Override public Call<Unit> clearTarget(BleLight light, LightTarget target) {
        return delegate.clearTarget(light, target);
    }
    
    @Override public Call<ColorTemperatureLevelConstraints> getColorTemperatureConstraints(FormattedNumber address, MacAddress macAddress) {
        return delegate.getColorTemperatureConstraints(address, macAddress);
    }
    
    /**
     * The target comes before the level, unlike setBrightness().
     */
    @Override public Call<Unit> setTarget(BleLight light, LightTarget target, int level) {
        return delegate.setTarget(light, target, level);
    }
}
