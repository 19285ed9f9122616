/*
 * Connection-level client for the module install service. It gives ServiceClient the service
 * descriptor, the start action, the API features and a minimum version. It also turns the
 * connected IBinder into a ModuleInstallServiceProxy, which ModuleFeatureCaller later sends its
 * transactions through.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import apiinternal.ConnectionCallbacks;
import apiinternal.ConnectionFailedListener;
import clientinternal.ClientSettings;
import clientinternal.ServiceClient;
import internalbase.FeatureSet;

public final class ModuleInstallServiceClient extends ServiceClient {
    public ModuleInstallServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 308, settings, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields a null interface rather than a proxy.
            return null;
        }
        // The descriptor here is the same string getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // If the binder is in this process and already exposes a ModuleInstallServiceProxy, that
        // object is reused; otherwise a new proxy wraps the binder.
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureSet.API_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
