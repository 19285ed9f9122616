/*
 * Implements BasicLightApi and LightApi on top of a CytatoPipe kept in the field itself, so the
 * pipe's own methods serve each call rather than a lazily fetched API object. Every method passes
 * its arguments unchanged and returns what the pipe returns, without executing the Call; running
 * it is left to the caller.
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

// Forwards every call straight to the pipe.
public final class PipeGatewayPrimary implements LightApi.BasicLightApi, LightApi {
    
    /**
     * Set once by the constructor and never reassigned. A null pipe is not rejected here and only
     * fails, with NullPointerException, on the first forwarded call.
     */
    public final CytatoPipe delegate;
    
    public PipeGatewayPrimary(CytatoPipe delegate) {
        this.delegate = delegate;
    }
    
    @Override public Call<Boolean> checkState(BleLight light, MacAddress address) {
        return delegate.checkState(light, address);
    }
    
    @Override public Call<Unit> applyTarget(BleLight light, LightTarget target) {
        return delegate.applyTarget(light, target);
    }
    
    /**
     * Unique among these methods in taking no arguments and returning a LightRequest rather than a
     * Call.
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
     * The value is a short, while setTarget takes an int level. Callers narrow before calling.
     */
    @Override public Call<Unit> setBrightness(BleLight light, short value, LightTarget target) {
        return delegate.setBrightness(light, value, target);
    }
    
    /**
     * Needs only a FormattedNumber and returns a Call for a BleDevice.
     */
    @Override public Call<BleDevice> connect(FormattedNumber flag) {
        return delegate.connect(flag);
    }
    
    /**
     * Returns an Integer Call from a light and a MacAddress, whereas readLevels also takes a short
     * and returns Levels.
     */
    @Override public Call<Integer> getLevel(BleLight light, MacAddress address) {
        return delegate.getLevel(light, address);
    }
    
    @Override public Call<Levels> readLevels(BleLight light, short value, MacAddress address) {
        return delegate.readLevels(light, value, address);
    }
    
    /**
     * The FormattedNumber comes before the MacAddress, matching getColorTemperatureConstraints.
     */
    @Override public Call<BrightnessLevelConstraints> getBrightnessConstraints(FormattedNumber address, MacAddress address2) {
        return delegate.getBrightnessConstraints(address, address2);
    }
    
    @Override public Call<Unit> clearTarget(BleLight light, LightTarget target) {
        return delegate.clearTarget(light, target);
    }
    
    /**
     * Uses the same argument order as getBrightnessConstraints, but the Call yields
     * ColorTemperatureLevelConstraints.
     */
    @Override public Call<ColorTemperatureLevelConstraints> getColorTemperatureConstraints(FormattedNumber address, MacAddress macAddress) {
        return delegate.getColorTemperatureConstraints(address, macAddress);
    }
    
    /**
     * The target precedes the level here, the reverse of setBrightness()'s value-then-target order.
     */
    @Override public Call<Unit> setTarget(BleLight light, LightTarget target, int level) {
        return delegate.setTarget(light, target, level);
    }
}
