/*
 * Value holder implementing ConfigurationRoutine that bundles five collaborators: a scheme update
 * service, a local LightDataProvider, a LightApi, a device cache routine and a configuration
 * values routine. All five are final and set only by the constructor, so toString, equals and
 * hashCode all read the same fixed state.
 */
package config.routine;

import androidx.camera.core.d_2;

import app.ble2.LightApi;

import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService;

import app.device.LightDataProvider;

import app.ble.session.ConfigurationValuesRoutine;
import app.ble.session.DeviceCacheRoutine;

public final class DefaultConfigurationRoutine implements ConfigurationRoutine {
    public final DeviceSchemeUpdateService deviceSchemeUpdateService;
    public final LightDataProvider localPipe;
    public final LightApi blePipe;
    public final DeviceCacheRoutine deviceCacheRoutine;
    public final ConfigurationValuesRoutine configurationValuesRoutine;

    public String toString() {
        return "DefaultConfigurationRoutine(deviceSchemeUpdateService=" + this.deviceSchemeUpdateService + ", localPipe=" + this.localPipe + ", blePipe=" + this.blePipe + ", deviceCacheRoutine=" + this.deviceCacheRoutine + ", configurationValuesRoutine=" + this.configurationValuesRoutine + ')';
    }

    public DefaultConfigurationRoutine(DeviceSchemeUpdateService deviceSchemeUpdateService, LightDataProvider localPipe, LightApi bleDataSource, DeviceCacheRoutine deviceCacheRoutine, ConfigurationValuesRoutine configurationValuesRoutine) {
        this.deviceSchemeUpdateService = deviceSchemeUpdateService;
        this.localPipe = localPipe;
        // The constructor's bleDataSource parameter is stored as blePipe, the name that toString
        // and equals use.
        this.blePipe = bleDataSource;
        this.deviceCacheRoutine = deviceCacheRoutine;
        this.configurationValuesRoutine = configurationValuesRoutine;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultConfigurationRoutine)) return false;
        DefaultConfigurationRoutine defaultConfigurationRoutine = (DefaultConfigurationRoutine) other;
        // Fields are compared in declaration order with d_2.d. The first mismatch returns false,
        // and the result of the last comparison is returned directly.
        if (!d_2.d(deviceSchemeUpdateService, defaultConfigurationRoutine.deviceSchemeUpdateService))
            return false;
        if (!d_2.d(localPipe, defaultConfigurationRoutine.localPipe)) return false;
        if (!d_2.d(blePipe, defaultConfigurationRoutine.blePipe)) return false;
        if (!d_2.d(deviceCacheRoutine, defaultConfigurationRoutine.deviceCacheRoutine))
            return false;
        return d_2.d(configurationValuesRoutine, defaultConfigurationRoutine.configurationValuesRoutine);
    }

    public int hashCode() {
        // Folds the five fields with the usual multiplier of 31, in the same order as equals, so
        // instances that match field by field give the same hash. Each field's hashCode is called
        // directly, so every field must be non-null here.
        int result = deviceSchemeUpdateService.hashCode();
        result = 31 * result + localPipe.hashCode();
        result = 31 * result + blePipe.hashCode();
        result = 31 * result + deviceCacheRoutine.hashCode();
        result = 31 * result + configurationValuesRoutine.hashCode();
        return result;
    }
}
