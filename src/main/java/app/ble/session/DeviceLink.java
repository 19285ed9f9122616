/*
 * Wraps a LightApi transport as a DeviceCacheRoutine, storing it without further behavior.
 */
package app.ble.session;

import app.ble2.LightApi;

public final class DeviceLink implements DeviceCacheRoutine {
	public final LightApi transport;

	public DeviceLink(LightApi transport) {
		this.transport = transport;
	}
}
