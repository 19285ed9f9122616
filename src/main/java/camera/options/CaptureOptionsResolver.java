/*
 * Lets CallbackToFutureAdapter futures run a CaptureOptionsController update on the controller's
 * executor.
 */
package camera.options;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final int n;
    public final CaptureOptionsController controller;

    public CaptureOptionsResolver(CaptureOptionsController controller, int n) {
        this.n = n;
        this.controller = controller;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // n 0 posts a CompleterRunnable with n 1 and labels the future clearCaptureRequestOptions;
        // any other n posts one with n 0 under addCaptureRequestOptions. The returned string is
        // the tag CallbackToFutureAdapter shows for the future.
        switch (this.n) {
            default:
                this.controller.executor.execute(new CompleterRunnable(this.controller, completer, 0));
                return "addCaptureRequestOptions";
            case 0:
                this.controller.executor.execute(new CompleterRunnable(this.controller, completer, 1));
                return "clearCaptureRequestOptions";
        }
    }
}
