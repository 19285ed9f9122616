/*
 * Wraps another DiscoveryScanner so that ASAP scans start right away and FLEXIBLE scans are
 * scheduled on a single-thread executor after a fixed delay. Each scheduled task is kept in
 * pendingTasks under its callback until stop takes it out. stop then cancels a task that has not
 * finished, or passes the stop to the delegate once the task is done.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import app.ble.BleCallbackDispatcher;
import app.ble.Logger;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScanner implements DiscoveryScanner {
    public final ScheduledExecutorService executor;
    public final DiscoveryScanner delegate;
    public final Logger logger;
    public final long delayMillis;
    /**
     * Only FLEXIBLE starts are put here; ASAP starts are never tracked, so stopping one of them
     * falls through to the delegate.
     */
    public final HashMap<ScanCallback, Future<?>> pendingTasks;

    public DelayedScanner(DiscoveryScanner delegate, Logger logger) {
        TimeUnit delayTimeUnit = TimeUnit.SECONDS;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.delegate = delegate;
        this.logger = logger;
        // 3 seconds becomes 3000 ms, the wait before a FLEXIBLE scan's task is run.
        this.delayMillis = delayTimeUnit.toMillis(3L);
        this.pendingTasks = new HashMap<>();
    }

    @Override
    public final void start(ScanCallback callback, ScanSettings settings, List<ScanFilter> filters,
            DiscoveryUrgency urgency) {
        switch (urgency) {
            case ASAP:
                delegate.start(callback, settings, filters, urgency);
                logger.d("Scan started.");
                break;
            case FLEXIBLE: {
                // Start later; stop() can still drop the scan before it runs.
                ScheduledFuture<?> task = executor.schedule(
                        new BleCallbackDispatcher(this, callback, settings, filters, urgency, 2),
                        delayMillis,
                        TimeUnit.MILLISECONDS);
                // A second FLEXIBLE start with the same callback replaces the future tracked for
                // it.
                pendingTasks.put(callback, task);
                logger.d("Scan scheduled.");
                break;
            }
            // Any other urgency does nothing: no scan, no log and no tracking.
            default:
                return;
        }
    }

    @Override
    public final void stop(ScanCallback callback) {
        Future<?> task = pendingTasks.remove(callback);
        if (task != null) {
            // Once the task has run, the stop goes to the delegate. Before that, cancel(true)
            // keeps it from running, or interrupts it if it is already in progress.
            if (task.isDone()) {
                delegate.stop(callback);
                logger.d("Scan stopped.");
            } else {
                task.cancel(true);
                logger.d("Scan ignored.");
            }
        } else {
            delegate.stop(callback);
        }
    }
}
