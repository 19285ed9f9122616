/*
 * Reads every stored BLE log row through a CursorQuery aimed at the provider's shared log URI and
 * turns each row into a BleLogEntry. The constructor takes that URI from
 * BleLoggerContentProvider's static holder, so the provider must already be attached when a loader
 * is built.
 */
package com.rensabex.blelogger.internal;

import android.database.Cursor;

import host.LoaderCallback;

import loaders.CursorQuery;
import loaders.CursorQueryLoader;

import logging.LoggerConfig;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import app.console.BleLogEntry;

public final class BleLogLoader extends CursorQueryLoader {
    public final CursorQuery loader;

    public BleLogLoader(LoggerConfig config, LoaderCallback callback) {
        super(callback);
        CursorQuery loader2 = new CursorQuery(config.context);
        loader2.uri = BleLoggerContentProvider.uris.getUri();
        this.loader = loader2;
    }

    @Override
    public final Object loadLogs() {
        Object result2;
        Cursor cursor = this.loader.query();
        // A null cursor yields the empty list instead of an exception.
        if (cursor != null) {
            // The list is presized to the row count and keeps the cursor's row order.
            ArrayList<BleLogEntry> destination = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // These column names match the keys BleLogWriter inserts; getColumnIndex gives -1
                // for a column that is absent.
                destination.add(new BleLogEntry(cursor.getLong(cursor.getColumnIndex("timestamp")), cursor.getString(cursor.getColumnIndex("macaddress")), cursor.getString(cursor.getColumnIndex("deviceName")), cursor.getBlob(cursor.getColumnIndex("content"))));
            }
            cursor.close();
            result2 = destination;
        } else {
            result2 = EmptyList.INSTANCE;
        }
        return result2;
    }
}
