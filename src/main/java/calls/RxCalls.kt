package calls

import app.rx.CallSubscriber
import com.rensabex.masterconnect.core.Call
import io.reactivex.Single

/**
 * Bridges SDK calls into RxJava.
 */
object RxCalls {

    /**
     * Each subscription enqueues its own copy of the call; disposing cancels that copy.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> asSingle(call: Call<T>): Single<T> = Single.create(CallSubscriber(call)) as Single<T>
}
