/*
 * Closes the processing capture session when opening it fails, after logging the cause under the
 * "ProcessingCaptureSession" tag; a successful open needs no action, so its result is ignored.
 */
package androidx.camera.camera2.internal;

import futures.FutureCallback;

public final class j1_2 implements FutureCallback {
    public final ProcessingCaptureSession a;

    public j1_2(ProcessingCaptureSession processingCaptureSession) {
        this.a = processingCaptureSession;
    }

    @Override // FutureCallback
    public final void onFailure(Throwable th) {
        androidx.camera.core.o0_2.d("ProcessingCaptureSession", "open session failed ", th);
        this.a.close();
    }

    @Override // FutureCallback
    public final void onSuccess(Object result) {
    }
}
