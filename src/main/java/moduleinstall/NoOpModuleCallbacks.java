/*
 * Base ModuleInstallCallbacks whose two methods both throw UnsupportedOperationException. A
 * subclass therefore answers only the reply it overrides, and any other reply raises an exception
 * out of onTransact.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public class NoOpModuleCallbacks extends ModuleInstallCallbacksStub {
    @Override
    public void onModuleAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleInstalled(Status status, ModuleInstallResponse moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }
}
