/*
 * Declares the Bluetooth and location permission checks as two separate yes/no queries.
 */
package bluetooth;

public interface BlePermissions {
    boolean hasBluetoothPermissions();

    boolean hasLocationPermission();
}
