/*
 * Platform preset that passes Timeouts.slowWriteTimeouts to the base constructor, where
 * ConnectionTimeoutPlatform passes the default set.
 */
package obdazo.platform;

import com.rensabex.masterconnect.obdazo.internal.gatt.specifics.Platform;
import com.rensabex.masterconnect.obdazo.internal.gatt.specifics.Timeouts;

public final class OperationTimeoutPlatform extends Platform {
    public OperationTimeoutPlatform() {
        super(Timeouts.slowWriteTimeouts.getValue());
    }
}
