/*
 * RemoteStep that only carries four collaborators: a LightDataProvider, a DeviceCacheRoutine, a
 * ConfigurationRoutine and a ConfigurationValuesRoutine, each stored once in a final field. It has
 * the same fields as LocalConfigurationStep but implements RemoteStep instead of
 * ConfigurationStep.
 */
package config.routine;

import app.device.LightDataProvider;

import app.ble.session.ConfigurationValuesRoutine;
import app.ble.session.DeviceCacheRoutine;

public final class RemoteConfigurationStep implements RemoteStep {
    public final LightDataProvider localPipe;
    public final DeviceCacheRoutine deviceCacheRoutine;
    public final ConfigurationRoutine configurationRoutine;
    public final ConfigurationValuesRoutine configurationValuesRoutine;

    public RemoteConfigurationStep(LightDataProvider localPipe, DeviceCacheRoutine deviceCacheRoutine, ConfigurationRoutine configurationRoutine, ConfigurationValuesRoutine configurationValuesRoutine) {
        this.localPipe = localPipe;
        this.deviceCacheRoutine = deviceCacheRoutine;
        this.configurationRoutine = configurationRoutine;
        this.configurationValuesRoutine = configurationValuesRoutine;
    }
}
