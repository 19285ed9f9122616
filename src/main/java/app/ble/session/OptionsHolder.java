/*
 * Stores a LightApi transport as a SessionSettings.SettingsBase implementation with no behavior.
 */
package app.ble.session;

import app.ble2.LightApi;

public final class OptionsHolder implements SessionSettings.SettingsBase {
	public final LightApi transport;

	public OptionsHolder(LightApi transport) {
		this.transport = transport;
	}
}
