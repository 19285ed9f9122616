/*
 * Binder proxy for the telemetry service, fixing the interface descriptor passed to BaseProxy.
 */
package telemetry;

import android.os.IBinder;

import binder.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
