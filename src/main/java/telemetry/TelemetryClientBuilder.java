/*
 * Builds the concrete TelemetryGmsClient when the Api machinery asks for one, passing every
 * argument through.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import api.Api;

import client.ClientSettings;
import client.TelemetryOptions;

import internal.ConnectionCallbacks;
import internal.ConnectionFailedListener;

public final class TelemetryClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The options arrive untyped, and anything other than a TelemetryOptions or null makes
        // this cast throw ClassCastException.
        TelemetryOptions options = (TelemetryOptions) obj;
        return new TelemetryGmsClient(context, looper, clientSettings, options, callbacks, failedListener);
    }
}
