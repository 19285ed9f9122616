package app.cytato;

import com.rensabex.masterconnect.ble2core.CytatoPipe;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.ble2.Advertisement;
import app.ble2.BleLight;
import ble2.GroupInfo;
import app.ble2.LightApi;
import app.ble2.LightRequest;
import app.ble2.LightTarget;
import ble2.OrdInfo;
import ble2.UidInfo;

import app.device.ConvertibleValue;
import app.device.FormattedNumber;
import app.device.Levels;
import app.device.MacAddress;

import results.WriteResult;

// Forwards every call to the pipe's lazily created full API.
public final class PipeGatewayChannel implements LightApi, LightApi.FullLightApi {
    
    /**
     * Resolved once at construction. Every call reuses this instance.
     */
    public final LightApi.FullLightApi delegate;
    
    /**
     * Reading pipe.fullApi forces the lazy value at construction. A value that is not a
     * FullLightApi makes the cast throw ClassCastException here rather than later.
     */
    public PipeGatewayChannel(CytatoPipe pipe) {
        this.delegate = (LightApi.FullLightApi) pipe.fullApi.getValue();
    }
    
    /**
     * Arguments and the returned Call pass through unchanged, with no checks.
     */
    @Override public Call<Boolean> screen(BleLight light, MacAddress address) {
        return delegate.screen(light, address);
    }
    
    @Override public Call<WriteResult> deploy(BleLight light, LightTarget target) {
        return delegate.deploy(light, target);
    }
    
    @Override public LightRequest<Advertisement> batch() {
        return delegate.batch();
    }
    
    @Override public Call<WriteResult> tint(BleLight light, ConvertibleValue<Double, ColorTemperatureUnit> value, LightTarget target) {
        return delegate.tint(light, value, target);
    }
    
    @Override public Call<ConvertibleValue<Double, ColorTemperatureUnit>> tempRange(BleLight light, MacAddress address) {
        return delegate.tempRange(light, address);
    }
    
    /**
     * The value is a short, while route takes an int level.
     */
    @Override public Call<WriteResult> level(BleLight light, short value, LightTarget target) {
        return delegate.level(light, value, target);
    }
    
    @Override public Call<GroupInfo> group(FormattedNumber flag) {
        return delegate.group(flag);
    }
    
    @Override public Call<Integer> countLights(BleLight light, MacAddress address) {
        return delegate.countLights(light, address);
    }
    
    @Override public Call<Levels> status(BleLight light, short value, MacAddress address) {
        return delegate.status(light, value, address);
    }
    
    @Override public Call<OrdInfo> ord(FormattedNumber address, MacAddress address2) {
        return delegate.ord(address, address2);
    }
    
    @Override public Call<WriteResult> discardAll(BleLight light, LightTarget target) {
        return delegate.discardAll(light, target);
    }
    
    @Override public Call<UidInfo> uid(FormattedNumber address, MacAddress macAddress) {
        return delegate.uid(address, macAddress);
    }
    
    /**
     * The target comes before the level, unlike level().
     */
    @Override public Call<WriteResult> route(BleLight light, LightTarget target, int level) {
        return delegate.route(light, target, level);
    }
}
