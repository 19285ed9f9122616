/*
 * Builds a BleLogEntry from a log line and an optional device, and passes it to the LogSink.
 */
package logging;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import app.ble.BluetoothDevice2;
import app.console.BleLogEntry;

/**
 * Turns one log line into a BleLogEntry stamped with the current time and hands it to the sink.
 */
public final class FileLogger {
    public final Context context;
    public final LogSink sink;

    public FileLogger(Context context, LogSink sink) {
        this.context = context;
        this.sink = sink;
    }

    /**
     * A null device still logs the entry, with null address and name.
     */
    public final void log(String text, BluetoothDevice2 device) {
        String address = device != null ? device.macAddress : null;
        String name = device != null ? device.name : null;
        // The time is read here, not when the sink stores the entry. Text is stored as UTF-8
        // bytes, so "é" takes two bytes, and a null text throws.
        sink.writeLog(new BleLogEntry(System.currentTimeMillis(), address, name, text.getBytes(StandardCharsets.UTF_8)));
    }
}
