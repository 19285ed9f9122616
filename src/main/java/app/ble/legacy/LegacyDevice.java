/*
 * Deprecated final subclass of device.Device that adds no members.
 */
package app.ble.legacy;

@Deprecated
public final class LegacyDevice extends device.Device {
}
