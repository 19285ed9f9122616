package app.exception

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Holds the dispatcher for the main looper, or null if it could not be created.
 */
object MainThreadHandler {
    /**
     * Any reflection failure leaves mainHandler null instead of throwing during initialization.
     */
    val mainHandler: BaseHandlerDispatcher? = runCatching {
        LooperHandlerDispatcher(createAsyncHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()


    //Mimic create async handler way
    fun createAsyncHandler(looper: Looper): Handler {
        val handlerClass = Handler::class.java
        // createAsync is static, so it is invoked with a null receiver.
        val method = handlerClass.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }

    @JvmStatic
    @Volatile
    private var choreographer: Choreographer? = null
}
