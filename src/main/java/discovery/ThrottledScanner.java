/*
 * Rate-limits scan starts before passing them to another DiscoveryScanner, allowing at most
 * maxScans (4) starts within any periodMillis (30 second) window. Start times sit in a deque with
 * the newest at the head. When the deque is full and its oldest entry is still inside the window,
 * the start is scheduled on a single-thread executor for the remaining time. Its future is kept
 * per callback so stop can cancel it, and stop always forwards to the delegate as well.
 */
package discovery;


import app.ble.BleCallbackDispatcher;
import app.ble.Logger;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ThrottledScanner implements DiscoveryScanner {

  public final DiscoveryScanner delegate;
  public final int maxScans;
  public final Logger logger;
  public final long periodMillis;
  /**
   * Holds at most maxScans timestamps, since once the deque is full start removes the tail before
   * adding.
   */
  public final ConcurrentLinkedDeque scanTimestamps = new ConcurrentLinkedDeque();
  public final HashMap<ScanCallback, Future<?>> pendingScans = new HashMap<>();
  public final ScheduledExecutorService scheduler;

  public ThrottledScanner(DiscoveryScanner discoveryScanner, Logger logger) {
    TimeUnit timeUnit = TimeUnit.SECONDS;
    this.scheduler = Executors.newSingleThreadScheduledExecutor();
    this.delegate = discoveryScanner;

    this.maxScans = 4;
    this.logger = logger;

    this.periodMillis = timeUnit.toMillis(30L);

  }

  @Override
  public final void start(
      ScanCallback scanCallback,
      ScanSettings scanSettings,
      List<ScanFilter> filters,
      DiscoveryUrgency discoveryUrgency) {
    long l = System.currentTimeMillis();
    // at most maxScans scans may start within periodMillis; newest timestamps are kept first
    if (this.scanTimestamps.size() >= this.maxScans) {
      // Example: with four starts, the oldest at 0 ms and now at 10000 ms, the delay is 30000 -
      // 10000 = 20000 ms; at 31000 ms the delay is -1000, so the oldest is dropped and the scan
      // starts now.
      long l2 = (Long)this.scanTimestamps.getLast() + this.periodMillis;
      long l3 = l2 - l;
      if (l3 > 0L) {
        this.logger.log("We have to delay a scan...");
        ScheduledFuture<?> scheduledFuture = 
        this.scheduler.schedule(new BleCallbackDispatcher(this, scanCallback, scanSettings, filters, discoveryUrgency, 3), l3, TimeUnit.MILLISECONDS);
        this.pendingScans.put(scanCallback, scheduledFuture);
        return;
      }
      this.logger.log(new StringBuilder("The last element is too old - scheduling a scan: ").append(this.scanTimestamps).toString());
      this.scanTimestamps.removeLast();
    } else {
      this.logger.log("Scan queue is not full yet - starting a scan.");
    }
    this.scanTimestamps.addFirst(l);
    DiscoveryScanner discoveryScanner = this.delegate;
    discoveryScanner.start(scanCallback, scanSettings, filters, discoveryUrgency);
  }

  @Override
  public final void stop(ScanCallback scanCallback) {
    Future<?> scheduledFuture = this.pendingScans.remove(scanCallback);
    if (scheduledFuture != null) {
      // cancel(true) drops a start that has not run yet and may interrupt one that is running.
      scheduledFuture.cancel(true);
    }

    this.logger.log("Stopping scan delegate.");
    DiscoveryScanner discoveryScanner = this.delegate;
    discoveryScanner.stop(scanCallback);
  }
}
