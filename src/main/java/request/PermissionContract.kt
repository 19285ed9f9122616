/*
 * parseResult ignores the result code the settings screen returns and instead checks each required
 * permission itself once the user comes back.
 */
package request

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth

/**
 * Opens the app's settings page so that the user can grant the Bluetooth permissions there. The
 * result tells whether they are granted on return.
 */
class PermissionContract : ActivityResultContract<Unit, Boolean>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // parseResult receives no context, so one is kept from here; the application context
        // outlives the launching activity.
        this.context = context.applicationContext
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // If createIntent has not run on this instance, there is no context and the answer is
        // false.
        val context = context ?: return false
        return PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().permissionStrings
            .all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}
