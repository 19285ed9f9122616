/*
 * Binder interface for the two replies the module install service sends back: an availability
 * result and an install result, each with a Status.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onModuleAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse);

    void onModuleInstalled(Status status, ModuleInstallResponse moduleInstallResponse);
}
