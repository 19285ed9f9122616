/*
 * Builds a Call from a Kotlin supplier: the supplier is wrapped in a SupplierTask, run by a
 * RoomCall, and the result is wrapped by ModelsKt.withTimeout with a ten-second limit.
 */
package app.call;


import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.core.TimeoutCall;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class RoomCallFactory {
    public static final int retries = 0;
    /**
     * Kotlin Duration is an inline class, so from Java this long holds its packed encoding of ten
     * seconds, not a raw count.
     */
    public static final long timeout = DurationKt.toDuration(10, DurationUnit.SECONDS);

    public static final <T> Call<T> create(ExecutorService executorService, Executor callbackExecutor,
            Function0<? extends T> supplier) {
        long callTimeout = timeout;
        SupplierTask roomTask = new SupplierTask((Function0) supplier);
        new AtomicBoolean();
        new AtomicBoolean();
        RoomCall call = new RoomCall(executorService, callbackExecutor, roomTask);
        return ModelsKt.withTimeout(call, callTimeout);
    }
}
