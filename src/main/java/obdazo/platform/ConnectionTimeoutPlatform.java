/*
 * Platform preset built from Timeouts.defaultTimeouts; it differs from OperationTimeoutPlatform
 * only in this timeout set.
 */
package obdazo.platform;

import com.rensabex.masterconnect.obdazo.internal.gatt.specifics.Platform;
import com.rensabex.masterconnect.obdazo.internal.gatt.specifics.Timeouts;

public final class ConnectionTimeoutPlatform extends Platform {
    public ConnectionTimeoutPlatform() {
        super(Timeouts.defaultTimeouts.getValue());
    }
}
