/*
 * Collects capture request options and hands update requests to a camera control, failing any
 * earlier request that a newer one replaces. getOptions builds the current options under lock.
 * updateOptions records the caller's completer and, when active is set, posts work to the camera
 * control's executor; otherwise it leaves updatePending set.
 */
package camera.options;

import androidx.camera.camera2.internal.h_2;
import androidx.camera.camera2.internal.l_2;
import androidx.camera.camera2.internal.v1_2;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import options.RequestOptions;

public final class CaptureOptionsController {
    
    public boolean active;
    public final Executor executor;
    public boolean updatePending;
    public final Object lock = new Object();
    public RequestOptions.Builder optionsBuilder;

    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final v1_2 updateTask;
    public final l_2 cameraControl;

    /**
     * When a completer is waiting, its hashCode is passed with RequestOptions.TAG_OPTION to the
     * builder's mutable config before build runs; with none waiting, the builder is built as is.
     */
    public final RequestOptions getOptions() {
        synchronized (this.lock) {
            final CallbackToFutureAdapter.Completer<Void> pendingCompleter = this.pendingCompleter;
            if (pendingCompleter != null) {
                this.optionsBuilder.mutableConfig.H(RequestOptions.TAG_OPTION, pendingCompleter.hashCode());
            }
            return this.optionsBuilder.build();
        }
    }

    /**
     * Only the newest completer stays pending. Example: with A pending, calling with B stores B,
     * and after the camera work is posted A fails with OperationCanceledException. updatePending
     * stays true while active is false.
     */
    public final void updateOptions(final CallbackToFutureAdapter.Completer<Void> pendingCompleter) {
        this.updatePending = true;
        CallbackToFutureAdapter.Completer<Void> pendingCompleter2;
        if ((pendingCompleter2 = this.pendingCompleter) == null) {
            pendingCompleter2 = null;
        }
        this.pendingCompleter = pendingCompleter;
        if (this.active) {
            final l_2 cameraControl = this.cameraControl;
            cameraControl.c.execute(new h_2(cameraControl, 1));
            this.updatePending = false;
        }
        if (pendingCompleter2 != null) {
            pendingCompleter2.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }

    public CaptureOptionsController(final l_2 cameraControl, final Executor executor) {
        super();
        this.active = false;
        this.updatePending = false;
        this.optionsBuilder = new RequestOptions.Builder();
        this.updateTask = new v1_2(this, 1);
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
