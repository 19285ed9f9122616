/*
 * Single-method contract for storing BLE log entries.
 */
package logging;

import app.console.BleLogEntry;

/**
 * Stores BLE log entries; BleLogWriter writes them to the log content provider.
 */
public interface LogSink {
    void writeLog(BleLogEntry entry);
}
