/*
 * Checks runtime Bluetooth and location permissions against the given Context, and treats API
 * levels below 31 as already holding the Bluetooth ones.
 */
package bluetooth;

import android.content.Context;
import android.os.Build;

public final class BlePermissionChecker implements BlePermissions {

    public final Context context;

    public BlePermissionChecker(Context context) {
        this.context = context;
    }

    @Override // bluetooth.BlePermissions
    public final boolean hasBluetoothPermissions() {
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31, so older
        // releases report true.
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        // 0 is PERMISSION_GRANTED. Both permissions must be granted, and CONNECT is checked first.
        if (this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
            return this.context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == 0;
        }
        return false;
    }

    @Override // bluetooth.BlePermissions
    public final boolean hasLocationPermission() {
        // Either coarse or fine location is enough.
        if (this.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}
