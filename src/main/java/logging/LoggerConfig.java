/*
 * Carries the Context used to reach the BLE log.
 */
package logging;

import android.content.Context;

/**
 * The context the BLE log is read through.
 */
public final class LoggerConfig {
    public final Context context;

    public LoggerConfig(Context context) {
        this.context = context;
    }
}
