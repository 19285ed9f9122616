/*
 * Immutable CombinedStep that carries a LightDataProvider and a ConfigurationRoutine, both set
 * once by the constructor, with no behaviour of its own.
 */
package config.routine;

import app.device.LightDataProvider;

public final class CombinedConfigurationStep implements CombinedStep {
    public final LightDataProvider localPipe;
    public final ConfigurationRoutine configurationRoutine;

    public CombinedConfigurationStep(LightDataProvider localPipe, ConfigurationRoutine configurationRoutine) {
        this.localPipe = localPipe;
        this.configurationRoutine = configurationRoutine;
    }
}
