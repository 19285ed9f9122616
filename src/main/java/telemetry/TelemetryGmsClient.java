/*
 * Binds to the telemetry service. The base client connects using the start action and descriptor
 * given here and sends the options as extra arguments. The binder it gets back is wrapped in a
 * TelemetryServiceProxy. The descriptor string is repeated in createInterface and in
 * TelemetryServiceProxy, and the local-interface lookup depends on all three matching.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import binder.Features;

import client.BaseServiceClient;
import client.ClientSettings;
import client.TelemetryOptions;

import com.google.android.gms.common.Feature;

import internal.ConnectionCallbacks;
import internal.ConnectionFailedListener;

import java.util.Objects;

public final class TelemetryGmsClient extends BaseServiceClient {
    public final TelemetryOptions clientSettings;

    public TelemetryGmsClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 270, settings, callbacks, failedListener);
        this.clientSettings = options;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions options = this.clientSettings;
        // Null options throw NullPointerException here rather than producing an empty bundle.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.api;
        // An unset api leaves the bundle empty instead of storing a null string.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL;
    }

    @Override
    public final int getMinVersion() {
        return 203400000;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // No binder yields no interface, so callers must handle null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A same-process binder that already exposes a TelemetryServiceProxy is reused. Otherwise
        // the remote binder gets a new proxy.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }
}
