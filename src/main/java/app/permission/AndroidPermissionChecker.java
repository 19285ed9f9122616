/*
 * Answers PermissionChecker queries for the given Android Context using
 * ContextCompat.checkSelfPermission. The camera answer is a single check. Bluetooth needs every
 * permission string that PermissionGroupRequiredForAccessingBluetooth lists for the running SDK
 * level.
 */
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;

public final class AndroidPermissionChecker implements PermissionChecker {

	public final Context context;

	public AndroidPermissionChecker(final Context context) {
		this.context = context;
	}

	@Override
	public final boolean hasCameraPermission() {
		Context context0 = context;

		// 0 is PackageManager.PERMISSION_GRANTED.
		return (ContextCompat.checkSelfPermission(context0, "android.permission.CAMERA") == 0);
	}

	@Override
	public final boolean hasBluetoothPermissions() {
		PermissionGroupRequiredForAccessingBluetooth.Companion companion = PermissionGroupRequiredForAccessingBluetooth.Companion;
		Context context0 = context;

		String[] array = companion.forCurrentSdk().getPermissionStrings();
		int j = array.length;
		boolean success;
		int i = 0;

		// Stops at the first permission that is not granted. An empty list ends the loop at once
		// and counts as granted.
		while (true) {
			if (i >= j)
			{
				success = true;
				break;
			}

			String str = array[i];

			if (ContextCompat.checkSelfPermission(context0, str) != 0)
			{
				success = false;
				break;
			}

			i++;
		}

		return success;
	}
}
