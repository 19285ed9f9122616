/*
 * Launches the system's Bluetooth-enable request, which needs no input. Any result other than
 * RESULT_OK, including the RESULT_CANCELED that a refusal or back press gives, reads as false.
 */
package request

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the system to turn Bluetooth on. The result tells whether the user agreed.
 */
class EnableBluetoothContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK
}
