/*
 * Stores a LightApi transport as another SessionSettings.SettingsBase implementation without
 * behavior.
 */
package app.ble.session;

import app.ble2.LightApi;

public final class StateHolder implements SessionSettings.SettingsBase {
	public final LightApi transport;

	public StateHolder(LightApi transport) {
		this.transport = transport;
	}
}
