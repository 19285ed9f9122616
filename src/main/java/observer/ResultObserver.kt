/*
 * Both outcomes go to the shared log instance, always worded as a scheme update whatever T is;
 * neither callback rethrows, so a failure ends at the log.
 */
package observer

import com.rensabex.masterconnect.core.Callback
import com.rensabex.masterconnect.log.Log4MasterConnect
import java.io.IOException

/**
 * Callback for calls whose result nobody waits for: the outcome only goes to the SDK log, a
 * success at debug level, a failure as an error.
 */
class ResultObserver<T> : Callback<T> {

    override fun onSuccess(result: T) {
        Log4MasterConnect.INSTANCE.logDebug("Schemes", "Scheme update: $result")
    }

    override fun onError(error: IOException) {
        Log4MasterConnect.INSTANCE.logError(error, "Scheme update failed")
    }
}
