/*
 * Adapts the SDK's callback-based Call to an RxJava Single by routing its success and error
 * callbacks into the emitter.
 */
package calls

import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.Callback
import io.reactivex.Single
import java.io.IOException

/**
 * A Single that enqueues [call] when subscribed and cancels it when disposed.
 */
fun <T : Any> toSingle(call: Call<T>): Single<T> = Single.create { emitter ->
    emitter.setCancellable { call.cancel() }
    call.enqueue(object : Callback<T> {
        override fun onSuccess(result: T) {
            emitter.onSuccess(result)
        }

        override fun onError(error: IOException) {
            // tryOnError drops an error that arrives after disposal instead of passing it to
            // RxJavaPlugins' global error handler.
            emitter.tryOnError(error)
        }
    })
}
