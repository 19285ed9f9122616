/*
 * ConfigurationStep that only carries four collaborators: a LightDataProvider, a
 * DeviceCacheRoutine, a ConfigurationRoutine and a ConfigurationValuesRoutine, each stored once in
 * a final field. It has the same fields as RemoteConfigurationStep but implements
 * ConfigurationStep instead of RemoteStep.
 */
package config.routine;

import app.device.LightDataProvider;

import app.ble.session.ConfigurationValuesRoutine;
import app.ble.session.DeviceCacheRoutine;

public final class LocalConfigurationStep implements ConfigurationStep {
    public final LightDataProvider localPipe;
    public final DeviceCacheRoutine deviceCacheRoutine;
    public final ConfigurationRoutine configurationRoutine;
    public final ConfigurationValuesRoutine configurationValuesRoutine;

    public LocalConfigurationStep(LightDataProvider localPipe, DeviceCacheRoutine deviceCacheRoutine, ConfigurationRoutine configurationRoutine, ConfigurationValuesRoutine configurationValuesRoutine) {
        this.localPipe = localPipe;
        this.deviceCacheRoutine = deviceCacheRoutine;
        this.configurationRoutine = configurationRoutine;
        this.configurationValuesRoutine = configurationValuesRoutine;
    }
}
