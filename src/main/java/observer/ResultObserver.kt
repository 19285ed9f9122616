package observer

import com.rensabex.masterconnect.core.Callback
import com.rensabex.masterconnect.log.Log4MasterConnect
import java.io.IOException

/**
 * Callback for calls whose result nobody waits for: a success is dropped, a failure goes to the
 * SDK log.
 */
class ResultObserver<T> : Callback<T> {

    override fun onSuccess(result: T) {}

    override fun onError(error: IOException) {
        Log4MasterConnect.INSTANCE.logError(error, "Scheme update failed")
    }
}
