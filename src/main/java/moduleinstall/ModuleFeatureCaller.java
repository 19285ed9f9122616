/*
 * Performs the remote step of a module request. accept is handed the ModuleInstallServiceClient
 * and a TaskCompletionSource, wraps the source in an AvailabilityCallbackAdapter, and gets a
 * parcel from the service proxy. It writes the adapter as a binder, then the ApiFeatureRequest,
 * and sends the parcel with a transaction code. Mode 0 sends code 2 with an install-mode adapter
 * and a trailing null binder. Every other mode sends code 1 with an availability-mode adapter.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import apiinternal.RemoteCall;
import internalbase.ParcelCodec;
import tasks.TaskCompletionSource;

public final class ModuleFeatureCaller implements RemoteCall {
    /**
     * 0 selects the install transaction; any other value, including the 1 used by
     * checkAvailability, selects the availability transaction.
     */
    public final int mode;
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public ModuleFeatureCaller(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest, int i) {
        this.mode = i;
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Install request, answered through onModuleInstalled
                ApiFeatureRequest apiFeatureRequest = this.request;
                ModuleInstallServiceClient moduleInstallServiceClient = (ModuleInstallServiceClient) obj;
                TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
                // Adapter mode 1 answers only onModuleInstalled, matching this transaction; an
                // availability reply would throw.
                AvailabilityCallbackAdapter availabilityCallbackAdapter = new AvailabilityCallbackAdapter(taskSource, 1);
                ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallServiceClient.getService();
                Parcel data = moduleInstallServiceProxy.obtainData();
                // Arguments are written positionally, so the order callback, request, null binder
                // is part of this transaction's format.
                ParcelCodec.writeBinder(data, availabilityCallbackAdapter);
                ParcelCodec.writeTyped(data, apiFeatureRequest);
                ParcelCodec.writeBinder(data, null);
                moduleInstallServiceProxy.transact(2, data);
                return;
            default:
                // Availability check, answered through onModuleAvailability
                ApiFeatureRequest apiFeatureRequest2 = this.request;
                ModuleInstallServiceClient moduleInstallServiceClient2 = (ModuleInstallServiceClient) obj;
                TaskCompletionSource taskSource2 = (TaskCompletionSource) obj2;
                // Adapter mode 0 settles the task from onModuleAvailability.
                AvailabilityCallbackAdapter availabilityCallbackAdapter2 = new AvailabilityCallbackAdapter(taskSource2, 0);
                ModuleInstallServiceProxy moduleInstallServiceProxy2 = (ModuleInstallServiceProxy) moduleInstallServiceClient2.getService();
                Parcel data2 = moduleInstallServiceProxy2.obtainData();
                ParcelCodec.writeBinder(data2, availabilityCallbackAdapter2);
                ParcelCodec.writeTyped(data2, apiFeatureRequest2);
                // Unlike code 2, no trailing null binder is written.
                moduleInstallServiceProxy2.transact(1, data2);
                return;
        }
    }
}
