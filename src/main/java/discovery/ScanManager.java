/*
 * Pauses and resumes a set of Bluetooth LE scans on behalf of callers identified by tag objects.
 * The callbacks map pairs each scan callback with the DiscoveryRequest it was started from.
 * Because of that pairing, register can stop every scan through the delegate, and unregister can
 * rebuild settings and filters and start the scans again once no tag remains. Both methods lock
 * the instance, and the paused flag keeps a second register from stopping the scans twice.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import app.ble.DiscoveryRequest;
import app.ble.Logger;
import app.ble.ScanFilterSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ScanManager {

  public final DiscoveryScanner delegate;
  public final Logger logger;
  /**
   * Entries stay in the map while paused, because only the delegate scans are stopped, and that is
   * what lets unregister restart them.
   */
  public final HashMap<ScanCallback, DiscoveryRequest> callbacks = new HashMap<>();
  /**
   * True from the register call that stopped the scans until the unregister call that restarts
   * them.
   */
  public boolean paused;
  /**
   * A list, not a set: a tag registered twice sits here twice and needs two unregister calls
   * before scans resume.
   */
  public final ArrayList tags = new ArrayList<>();

  public ScanManager(DiscoveryScanner discoveryScanner, Logger log) {
    this.delegate = discoveryScanner;
    this.logger = log;
  }


  /**
   * The tag is recorded even when no scan is registered, so a later unregister still has to
   * release it.
   */
  public final synchronized void register(Object tag) {
    ArrayList arrayList = this.tags;
    arrayList.add(tag);
    // With no scans there is nothing to stop, so paused stays false.
    if (callbacks.isEmpty()) {
          return;
    }
    if (!paused) {
      StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
      androidx.camera.core.impl.utils.executor.e_2.logInfo(this, "Pausing a scan " + Arrays.toString(stackTraceElementArray));
      logger.log("Pausing a scan.");
      for (ScanCallback scanCallback : callbacks.keySet()) {
            delegate.stop(scanCallback);
      }
      // Set only after stopping, so later register calls while paused just add their tag.
      paused = true;
    }
  }


  public final synchronized void unregister(Object tag) {
    // Removes one equal occurrence; removing a tag that is absent leaves the list unchanged.
    tags.remove(tag);
    if (callbacks.isEmpty()) {
          return;
    }
    // only resume once every tag that paused the scan has been released
    if (!paused
    || !tags.isEmpty()
    ){
          return;
    }
    StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
    androidx.camera.core.impl.utils.executor.e_2.logInfo(this, "Resuming a scan " + Arrays.toString(stackTraceElementArray));
    logger.log("Resuming a scan.");
    // Each scan is rebuilt from its stored request and restarted, always with FLEXIBLE urgency.
    for (Map.Entry<ScanCallback, DiscoveryRequest> entry : callbacks.entrySet()) {
      ScanCallback scanCallback = entry.getKey();
      DiscoveryRequest discoveryRequest = entry.getValue();
      DiscoveryUrgency discoveryUrgency = DiscoveryUrgency.FLEXIBLE;
      startScanWithRequest(scanCallback, discoveryRequest, discoveryUrgency);
    }
    paused = false;
  }

  /**
   * Unsynchronized; unregister calls it while holding this object's lock. A null scanMode keeps
   * the builder's default mode.
   */
  public final void startScanWithRequest(
  ScanCallback scanCallback, 
  DiscoveryRequest discoveryRequest, 
  DiscoveryUrgency urgency) {
    // Only the scan mode is copied from the request's settings; every other setting keeps the
    // builder default.
    ScanSettings.Builder builder = new ScanSettings.Builder();
    Number number = discoveryRequest.settings.scanMode;
    if (number != null) {
      builder.setScanMode(number.intValue());
    }
    ArrayList filters = new ArrayList();
    Iterable specs = discoveryRequest.filters;
    // Kotlin's collectionSizeOrDefault presizes to the collection size when specs is a Collection,
    // otherwise to 10.
    ArrayList collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(specs, 10));
    // One ScanFilter is built per spec, with each field applied only when non-null; a spec whose
    // fields are all null gives a filter that sets no criteria.
    for (ScanFilterSpec spec : (Iterable<ScanFilterSpec>) specs) {
      ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
      String deviceAddress = spec.deviceAddress;
      if (deviceAddress != null) {
        filterBuilder.setDeviceAddress(deviceAddress);
      }
      String deviceName = spec.deviceName;
      if (deviceName != null) {
        filterBuilder.setDeviceName(deviceName);
      }
      // each masked setter falls back to its unmasked form when no mask is given
      Number manufacturerId = spec.manufacturerId;
      // Manufacturer data is applied only when both the id and the data are present; a mask alone
      // is ignored.
      if (manufacturerId != null) {
        int id = manufacturerId.intValue();
        byte[] manufacturerData = spec.manufacturerData;
        if (manufacturerData != null) {
          byte[] manufacturerDataMask = spec.manufacturerDataMask;
          if (manufacturerDataMask == null || filterBuilder.setManufacturerData(id, manufacturerData, manufacturerDataMask) == null) {
            filterBuilder.setManufacturerData(id, manufacturerData);
          }
        }
      }
      UUID serviceDataUuid = spec.serviceDataUuid;
      if (serviceDataUuid != null) {
        byte[] serviceData = spec.serviceData;
        if (serviceData != null) {
          byte[] serviceDataMask = spec.serviceDataMask;
          if (serviceDataMask == null || filterBuilder.setServiceData(new ParcelUuid(serviceDataUuid), serviceData, serviceDataMask) == null) {
            filterBuilder.setServiceData(new ParcelUuid(serviceDataUuid), serviceData);
          }
        }
      }
      UUID serviceUuid = spec.serviceUuid;
      // The service UUID filter is independent of the service data filter above, so one spec can
      // set both.
      if (serviceUuid != null) {
        UUID serviceUuidMask = spec.serviceUuidMask;
        if (serviceUuidMask == null || filterBuilder.setServiceUuid(new ParcelUuid(serviceUuid), new ParcelUuid(serviceUuidMask)) == null) {
          filterBuilder.setServiceUuid(new ParcelUuid(serviceUuid));
        }
      }
      collection.add(filterBuilder.build());
    }
    filters.addAll(collection);
    DiscoveryScanner scanner = this.delegate;
    ScanSettings scanSettings = builder.build();
    // The delegate receives the caller's urgency unchanged, together with the built settings and
    // filters.
    scanner.start(scanCallback, scanSettings, filters, urgency);
  }
}
