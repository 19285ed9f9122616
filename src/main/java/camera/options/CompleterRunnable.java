/*
 * Runs on the controller's executor and passes its completer to
 * CaptureOptionsController.updateOptions, which cancels any earlier pending completer.
 */
package camera.options;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final int n;
    public final CaptureOptionsController controller;
    public final CallbackToFutureAdapter.Completer completer;

    @Override
    public final void run() {
        // Both branches make the same call, so n does not change what run does.
        switch (this.n) {
            default:
                this.controller.updateOptions(this.completer);
                return;
            case 0:
                this.controller.updateOptions(this.completer);
                return;
        }
    }

    public CompleterRunnable(CaptureOptionsController controller, CallbackToFutureAdapter.Completer completer, int n) {
        this.n = n;
        this.controller = controller;
        this.completer = completer;
    }
}
