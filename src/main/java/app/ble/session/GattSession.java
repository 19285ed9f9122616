/*
 * Pairs a LightApi transport with SessionSettings as a ConfigurationValuesRoutine; both are set
 * once at construction and never reassigned.
 */
package app.ble.session;

import app.ble2.LightApi;

public final class GattSession implements ConfigurationValuesRoutine {
	public final LightApi transport;
	public final SessionSettings config;

	public GattSession(LightApi transport, SessionSettings config) {
		this.transport = transport;
		this.config = config;
	}

}
