/*
 * Forwards one kind of service reply into a TaskCompletionSource, picked by mode. Mode 0 accepts
 * only availability replies and mode 1 only install replies; the other callback throws
 * UnsupportedOperationException. The accepted reply's Status and response go to
 * TaskUtil.setResultOrException to settle the task.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import tasks.TaskCompletionSource;
import taskutil.TaskUtil;

public final class AvailabilityCallbackAdapter extends NoOpModuleCallbacks {
    /**
     * 0 selects onModuleAvailability and 1 selects onModuleInstalled; with any other value both
     * callbacks throw.
     */
    public final int mode;
    public final TaskCompletionSource taskSource;

    public AvailabilityCallbackAdapter(TaskCompletionSource completionSource, int i) {
        this.mode = i;
        this.taskSource = completionSource;
    }

    @Override
    public final void onModuleAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.mode) {
            case 0:
                TaskCompletionSource source = this.taskSource;
                TaskUtil.setResultOrException(status, moduleAvailabilityResponse, source);
                return;
            default:
                // Reached when an availability reply arrives on an adapter built for installs.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onModuleInstalled(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (this.mode) {
            case 1:
                TaskCompletionSource source = this.taskSource;
                TaskUtil.setResultOrException(status, moduleInstallResponse, source);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
