package app.call

import com.rensabex.masterconnect.core.Call
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * The repositories' form of RoomCallFactory.create: the work runs on this executor and its
 * outcome is delivered on callbackExecutor.
 */
fun <T> ExecutorService.create(callbackExecutor: Executor, work: () -> T): Call<T> =
    RoomCallFactory.create(this, callbackExecutor, work)
