/*
 * Listener contract: implementers receive the DeviceState passed to onConfigurationChanged.
 */
package app.configuration;

import model.DeviceState;

public interface ConfigurationListener {
    void onConfigurationChanged(DeviceState deviceState);
}
