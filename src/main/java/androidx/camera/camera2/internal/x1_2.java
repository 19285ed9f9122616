/*
 * Switches a torch on or off through a CameraControl and ties the outcome to a future completer;
 * the executor is only stored and exposed.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.Executor;

/**
 * The name the decompiled code gives CameraX's torch control: d is its executor and a(completer,
 * enabled) switches the torch and completes the completer. CameraX's own TorchControl keeps both
 * members private, so this hands the call on to the public CameraControl.enableTorch.
 */
public final class x1_2 {
    public final CameraControl cameraControl;
    public final Executor d;

    public x1_2(CameraControl cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.d = executor;
    }

    public final void a(CallbackToFutureAdapter.Completer<Void> completer, boolean enabled) {
        // propagate completes the completer with null when enableTorch succeeds, with its
        // exception when it fails, and cancels it when that future is cancelled.
        Futures.propagate(this.cameraControl.enableTorch(enabled), completer);
    }
}
