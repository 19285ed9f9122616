package app.call;

import app.functions.Producer;
import app.time.Durations;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.core.TimeoutCall;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.time.DurationUnit;

public final class RoomCallFactory {
    public static final int retries = 0;
    /**
     * Every call built here is cut off after ten seconds.
     */
    public static final long timeout = Durations.toDuration(10, DurationUnit.SECONDS);

    public static final <T> Call<T> create(ExecutorService executorService, Executor callbackExecutor,
            Producer<? extends T> supplier) {
        long callTimeout = timeout;
        // The raw cast lets a wildcard producer fit a task of Object results.
        SupplierTask roomTask = new SupplierTask((Producer) supplier);
        new AtomicBoolean();
        new AtomicBoolean();
        RoomCall call = new RoomCall(executorService, callbackExecutor, roomTask);
        ExecutorService executorPool = ModelsKt.EXECUTOR_POOL;
        ScheduledExecutorService scheduler = ModelsKt.SCHEDULER;
        // The inner call runs on the given executor; the timeout wrapper uses the shared pool and
        // scheduler.
        return new TimeoutCall<T>(call, callTimeout, executorPool, scheduler, null);
    }
}
