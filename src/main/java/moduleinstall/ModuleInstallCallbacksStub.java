/*
 * Receiving side of the IModuleInstallCallbacks binder interface. onTransact unparcels the
 * arguments for each transaction code and forwards them to the matching ModuleInstallCallbacks
 * method. Codes 1 and 2 deliver availability and install replies. Codes 3 and 4 are read and then
 * rejected with UnsupportedOperationException, and any other code returns false.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import internalbase.BaseStub;
import internalbase.ParcelCodec;

public abstract class ModuleInstallCallbacksStub extends BaseStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // This descriptor names the interface the stub answers for.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Arguments are read in the order written, Status first and then the response, each
            // through its CREATOR.
            Status status = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelCodec.readTyped(parcel, ModuleAvailabilityResponse.CREATOR);
            // Runs after every argument is read and before the callback is invoked.
            ParcelCodec.enforceNoDataAvail(parcel);
            onModuleAvailability(status, moduleAvailabilityResponse);
        } else if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    // Unknown codes return false without reading the parcel.
                    return false;
                }
                // Code 4 carries only a Status, which is still read before the throw.
                Status status2 = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            }
            Status status3 = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
            // Code 3 carries a Status and a ModuleInstallIntentResponse, and neither is used.
            ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) ParcelCodec.readTyped(parcel, ModuleInstallIntentResponse.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            throw new UnsupportedOperationException();
        } else {
            Status status4 = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelCodec.readTyped(parcel, ModuleInstallResponse.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            onModuleInstalled(status4, moduleInstallResponse);
        }
        // Only codes 1 and 2 get here, since 3 and 4 throw.
        return true;
    }
}
