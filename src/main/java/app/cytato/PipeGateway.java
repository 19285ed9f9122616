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

// Forwards every call straight to the pipe.
public final class PipeGateway implements LightApi {
    
    /**
     * Stored without a null check, so a null pipe fails on the first forwarded call, not at
     * construction.
     */
    public final CytatoPipe delegate;
    
    public PipeGateway(CytatoPipe delegate) {
        this.delegate = delegate;
    }
    
    /**
     * There is no wrapping or argument checking. Arguments and the returned Call pass through
     * unchanged.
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
     * The level is a short here, so callers narrow any int themselves. Compare route, which takes
     * an int.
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
    
    /**
     * Argument order matters: the FormattedNumber goes first and the MacAddress second.
     */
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
     * The target comes before the level here, unlike level(), where the value precedes the target.
     */
    @Override public Call<WriteResult> route(BleLight light, LightTarget target, int level) {
        return delegate.route(light, target, level);
    }
}
