/*
 * Writes one BleLogEntry as a row through the app's ContentResolver to the shared log URI, where
 * BleLoggerContentProvider stores it in its logs table.
 */
package com.rensabex.blelogger.internal;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import logging.LogSink;

import app.console.BleLogEntry;

public final class BleLogWriter implements LogSink {
    public final Context context;

    public BleLogWriter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void writeLog(BleLogEntry entry) {
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = BleLoggerContentProvider.uris.getUri();
        // The four keys are the column names BleLogLoader reads back; the row URI that insert
        // returns is discarded.
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(entry.timestamp));
        values.put("content", entry.content);
        values.put("deviceName", entry.deviceName);
        values.put("macaddress", entry.macAddress);
        contentResolver.insert(uri, values);
    }
}
