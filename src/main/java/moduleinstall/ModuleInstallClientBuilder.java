/*
 * Factory the Api uses to make its client. buildClient ignores the options object and returns a
 * ModuleInstallServiceClient built from the context, looper, settings and connection callbacks.
 */
package moduleinstall;

import android.content.Context;
import android.os.Looper;

import api.Api;
import apiinternal.ConnectionCallbacks;
import apiinternal.ConnectionFailedListener;
import clientinternal.ClientSettings;

public final class ModuleInstallClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return new ModuleInstallServiceClient(context, looper, settings, callbacks, failedListener);
    }
}
