/*
 * Holds the pool, GATT factory, connection source and permissions object that commissioning code
 * reads; CommissioningCallback uses the pool, and because every field is final, an instance keeps
 * the same set.
 */
package app.ble.connection;

import app.ble.GattFactory;

import bluetooth.BlePermissions;

import com.rensabex.masterconnect.obdazo.GattPool;

public final class CommissioningDependencies {
    public final GattPool pool;
    public final GattFactory gattFactory;
    public final ConnectionSource adapter;
    public final BlePermissions scanner;

    public CommissioningDependencies(GattPool gattPool, GattFactory gattFactory, ConnectionSource connectionSource, BlePermissions blePermissions) {
        this.pool = gattPool;
        this.gattFactory = gattFactory;
        this.adapter = connectionSource;
        this.scanner = blePermissions;
    }
}
