/*
 * Groups three device caches: a GattCache for connected devices, a BleCallRegistry for discovered
 * devices, and a LastSeenDevicesCache built on a client derived from the given ObdaZo.
 * discoveredDevices and connectedDevices expose the first two as Operation values through
 * Mock.INSTANCE.async.
 */
package com.rensabex.masterconnect.cytato;

import kotlin.jvm.internal.Intrinsics;

import app.ble.Advertisement;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.Operation;

import app.ble3.BleCallRegistry;
import app.ble3.GattCache;

import com.rensabex.masterconnect.obdazo.ObdaZo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DeviceDiscoveryCaches {
    public final GattCache connectedDevicesCache;
    public final BleCallRegistry discoveredDevicesCache;
    public final LastSeenDevicesCache lastSeenDevices;

    public DeviceDiscoveryCaches(ObdaZo obdaZo, DiscoveryRequest lastSeenDiscoveryRequest) {
        Intrinsics.checkNotNullParameter(obdaZo, "obdaZo");
        Intrinsics.checkNotNullParameter(lastSeenDiscoveryRequest, "lastSeenDiscoveryRequest");
        // The constructor argument is two hours in milliseconds, 7,200,000.
        this.connectedDevicesCache = new GattCache(TimeUnit.HOURS.toMillis(2));
        this.discoveredDevicesCache = new BleCallRegistry();
        // The discovery cache interceptor runs first on the derived client
        ObdaZo.Builder builder = obdaZo.newBuilder();
        builder.applicationInterceptors.add(0, this.discoveredDevicesCache.interceptor);
        ObdaZo ble = builder.build();
        // Built on ble, the client carrying the registry's interceptor, not on obdaZo itself.
        this.lastSeenDevices = new LastSeenDevicesCache(ble, lastSeenDiscoveryRequest);
    }

    public final Operation<List<Advertisement>> discoveredDevices() {
        return Mock.INSTANCE.async(new CachedCallValues(this.discoveredDevicesCache));
    }

    public final Operation<List<ConnectionSession>> connectedDevices() {
        return Mock.INSTANCE.async(new LastConnectedDevicesSnapshot(this.connectedDevicesCache));
    }
}
