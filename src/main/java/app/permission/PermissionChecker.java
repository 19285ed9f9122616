/*
 * Reports whether Bluetooth and camera permissions are currently held.
 */
package app.permission;

public interface PermissionChecker {

    boolean hasBluetoothPermissions();

    boolean hasCameraPermission();
}
