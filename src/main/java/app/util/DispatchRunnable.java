/*
 * Wraps one of many deferred actions in a Runnable so an executor or handler can run it later. The
 * actions cover camera preview surfaces, fragment strict-mode penalties, lifecycle hand-off,
 * several asynchronous task calls and BLE callbacks. run switches on caseId, casts first and
 * second to the types that branch expects and does the work; a mismatched pairing fails with
 * ClassCastException. Many branches run a task and pass the outcome to a callback's success or
 * error method, turning any Throwable into the error type that callback takes. Some branches drop
 * the outcome when the task was cancelled.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.o0_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import app.ble.BleCallback;
import app.ble.GattListener;
import app.ble.ResultListener;
import app.ble.connection.AddressLockRegistry;
import app.ble.connection.BleCall;
import app.ble.connection.CallCompletion;
import app.call.RoomCall;
import app.network3.ProviderBackedValue;
import app.task.AsyncFileCall;
import app.task.CallbackFailureRunnable;
import app.task.CallbackSuccessRunnable;

import com.rensabex.masterconnect.cytato.Mock;
import com.rensabex.masterconnect.core.AsyncCall;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.CancellableJob;
import com.rensabex.masterconnect.core.Emitter;
import com.rensabex.masterconnect.core.ExceptionWrapper;
import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.ConnectInterceptor;
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor;
import com.rensabex.masterconnect.obdazo.internal.gatt.BleTaskCall;
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer;

import font.FontResources;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several small deferred actions on two captured values; {@code caseId} selects the action.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * The type depends on caseId. The value is cast inside run and is not checked when the object
     * is built.
     */
    public final Object first;

    public final Object second;

    /**
     * Selects the branch in run. Values 0 to 22 have their own cases, and any other value falls
     * through to the RoomCall branch in default.
     */
    public final int caseId;

    public DispatchRunnable(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Throws unless the captured value is null, then throws anyway.
                CryptoRegistryUtil.requireNull(this.first);
                throw null;
            case 1:
                CryptoRegistryUtil.requireNull(this.first);
                throw null;
            case 2:
                PreviewView$a surfaceProvider = (PreviewView$a) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                surfaceProvider.this$0.O1.a(surfaceRequest);
                return;
            case 3:
                androidx.camera.view.d_2 surfaceViewImpl = (androidx.camera.view.d_2) this.first;
                SurfaceRequest pendingRequest = (SurfaceRequest) this.second;
                androidx.camera.view.d_2.b_2 surfaceCallback = surfaceViewImpl.f;
                // The callback is reset first, then given the new request and its resolution, so a
                // stale request is not kept alongside the new one.
                surfaceCallback.a();
                surfaceCallback.b = pendingRequest;
                Size size = pendingRequest.b;
                surfaceCallback.a = size;
                surfaceCallback.d = false;
                // When this check fails, the holder's fixed size is set to the request's size (a
                // 1280x720 request sets 1280 by 720) and the log notes the wait for a new surface.
                // Otherwise nothing more is done here.
                if (!surfaceCallback.b()) {
                    o0_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 4:
                androidx.camera.view.f_2 textureViewImpl = (androidx.camera.view.f_2) this.first;
                SurfaceRequest releasedRequest = (SurfaceRequest) this.second;
                SurfaceRequest currentRequest = textureViewImpl.h;
                // The stored request is cleared only when the released request is the very same
                // instance. The comparison is by reference, so a newer pending request stays in
                // place.
                if (currentRequest != null && currentRequest == releasedRequest) {
                    textureViewImpl.h = null;
                    textureViewImpl.g = null;
                }
                androidx.camera.view.c.a_2 notInUseListener = textureViewImpl.l;
                // The listener is nulled after it is called, so a later release does not notify it
                // again.
                if (notInUseListener != null) {
                    ((SurfaceReleaseListener) notInUseListener).a();
                    textureViewImpl.l = null;
                    return;
                }
                return;
            case 5:
                PreviewView.d_2 frameListener = (PreviewView.d_2) this.first;
                ((SurfaceTexture) this.second).getTimestamp();
                frameListener.a();
                return;
            case 6:
                ((FontResources.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 7:
                FragmentStrictMode.b_2 policy = (FragmentStrictMode.b_2) this.first;
                Violation violation = (Violation) this.second;
                FragmentStrictMode fragmentStrictMode = FragmentStrictMode.a;
                androidx.camera.core.d_2.l(policy, "$policy");
                androidx.camera.core.d_2.l(violation, "$violation");
                policy.b.a();
                return;
            case 8:
                String fragmentName = (String) this.first;
                Violation deathViolation = (Violation) this.second;
                FragmentStrictMode fragmentStrictMode2 = FragmentStrictMode.a;
                androidx.camera.core.d_2.l(deathViolation, "$violation");
                // Logs the violation together with the fragment name, then throws it, so this
                // branch never returns normally. A fragment named "HomeFragment" logs "Policy
                // violation with PENALTY_DEATH in HomeFragment".
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, deathViolation);
                throw deathViolation;
            case 9:
                androidx.lifecycle.f_2 lifecycleOwner = (androidx.lifecycle.f_2) this.first;
                Runnable runnable = (Runnable) this.second;
                androidx.camera.core.d_2.l(lifecycleOwner, "this$0");
                androidx.camera.core.d_2.l(runnable, "$runnable");
                lifecycleOwner.c(runnable);
                return;
            case 10:
                Mock.ExecutorCall executorCall = (Mock.ExecutorCall) this.first;
                BleCallback bleCallback = (BleCallback) this.second;
                androidx.camera.core.d_2.l(executorCall, "this$0");
                androidx.camera.core.d_2.l(bleCallback, "$callback");
                try {
                    // The job runs on whichever thread runs this Runnable. Any Throwable goes to
                    // onError unchanged if it is already a BleError, and otherwise it is wrapped
                    // with its message and cause. An exception thrown by onSuccess itself is
                    // caught here too and reported through onError.
                    bleCallback.onSuccess(executorCall.job.execute());
                    return;
                } catch (Throwable error) {
                    bleCallback.onError(error instanceof BleError ? (BleError) error : new BleError(error.getMessage(), error));
                    return;
                }
            case 11:
                Mock.ResultCall resultCall = (Mock.ResultCall) this.first;
                BleCallback bleCallback2 = (BleCallback) this.second;
                androidx.camera.core.d_2.l(resultCall, "this$0");
                androidx.camera.core.d_2.l(bleCallback2, "$callback");
                Object resultValue = resultCall.value;
                // A non-null value wins even if an error is also set. With neither set, a fallback
                // BleError is built, so the callback always gets exactly one outcome.
                if (resultValue != null) {
                    bleCallback2.onSuccess(resultValue);
                    return;
                }
                BleError bleError = resultCall.error;
                if (bleError == null) {
                    bleError = new BleError("This shouldn't happen.", 2);
                }
                bleCallback2.onError(bleError);
                return;
            case 12:
                AsyncCall asyncCall = (AsyncCall) this.first;
                Callback callback = (Callback) this.second;
                androidx.camera.core.d_2.l(asyncCall, "this$0");
                androidx.camera.core.d_2.l(callback, "$callback");
                try {
                    // As in case 10, an exception from onResult itself also ends up in onError,
                    // here after passing through ExceptionWrapper.Companion.wrap.
                    callback.onResult(asyncCall.task.execute());
                    return;
                } catch (Throwable error2) {
                    callback.onError(ExceptionWrapper.Companion.wrap(error2));
                    return;
                }
            case 13:
                CancellableJob cancellableJob = (CancellableJob) this.first;
                Emitter emitter = (Emitter) this.second;
                androidx.camera.core.d_2.l(cancellableJob, "this$0");
                androidx.camera.core.d_2.l(emitter, "$emitter");
                try {
                    cancellableJob.job.run(emitter);
                    return;
                } catch (Throwable error3) {
                    // A failure after cancellation is dropped without being reported. Otherwise it
                    // is passed to logThrowable and then sent to the emitter in wrapped form.
                    if (cancellableJob.isCancelled()) {
                        return;
                    }
                    androidx.camera.core.impl.utils.executor.e_2.logThrowable(error3);
                    emitter.onError(ExceptionWrapper.Companion.wrap(error3));
                    return;
                }
            case 14:
                AsyncFileCall asyncFileCall = (AsyncFileCall) this.first;
                Callback fileCallback = (Callback) this.second;
                androidx.camera.core.d_2.l(asyncFileCall, "this$0");
                androidx.camera.core.d_2.l(fileCallback, "$callback");
                try {
                    Object fileResult = asyncFileCall.fileTask.call();
                    // The file task runs on the current thread, but the result and any error are
                    // both posted to callbackExecutor, so the callback runs on that executor and
                    // not here.
                    asyncFileCall.callbackExecutor.execute(new CallbackSuccessRunnable(fileCallback, fileResult, 0));
                    return;
                } catch (Throwable error4) {
                    asyncFileCall.callbackExecutor.execute(new CallbackFailureRunnable(fileCallback, error4, 0));
                    return;
                }
            case 15:
                ProviderBackedValue providerBackedValue = (ProviderBackedValue) this.first;
                Callback callback2 = (Callback) this.second;
                androidx.camera.core.d_2.l(providerBackedValue, "this$0");
                androidx.camera.core.d_2.l(callback2, "$callback");
                try {
                    Object providedValue = providerBackedValue.provider.call();
                    // Cancellation is checked after the provider returns, so a value produced
                    // after cancel is discarded. A failure is reported as an IOException with the
                    // original as its cause, unless the call was cancelled.
                    if (!providerBackedValue.isCancelled()) {
                        callback2.onResult(providedValue);
                    }
                    return;
                } catch (Throwable error5) {
                    if (providerBackedValue.isCancelled()) {
                        return;
                    }
                    callback2.onError(new IOException(error5));
                    return;
                }
            case 16:
                ResultListener resultListener = (ResultListener) this.first;
                BleError bleError2 = (BleError) this.second;
                androidx.camera.core.d_2.l(resultListener, "$listener");
                androidx.camera.core.d_2.l(bleError2, "$error");
                // Cases 16 to 19 only forward a captured result or error to the captured listener
                // on the current thread.
                resultListener.onError(bleError2);
                return;
            case 17:
                ResultListener resultListener2 = (ResultListener) this.first;
                List list = (List) this.second;
                androidx.camera.core.d_2.l(resultListener2, "$listener");
                androidx.camera.core.d_2.l(list, "$advertisements");
                resultListener2.onSuccess(list);
                return;
            case 18:
                GattListener gattListener = (GattListener) this.first;
                byte[] value = (byte[]) this.second;
                androidx.camera.core.d_2.l(gattListener, "$listener");
                androidx.camera.core.d_2.l(value, "$value");
                gattListener.onValue(value);
                return;
            case 19:
                GattListener gattListener2 = (GattListener) this.first;
                BleError bleError3 = (BleError) this.second;
                androidx.camera.core.d_2.l(gattListener2, "$listener");
                androidx.camera.core.d_2.l(bleError3, "$error");
                gattListener2.onError(bleError3);
                return;
            case 20:
                BleCall bleCall = (BleCall) this.first;
                GattListener gattListener3 = (GattListener) this.second;
                androidx.camera.core.d_2.l(bleCall, "this$0");
                androidx.camera.core.d_2.l(gattListener3, "$callback");
                try {
                    // The call is registered before its chain is built and unregistered in the
                    // catch. A failure while building or starting the chain therefore leaves no
                    // registration behind, and the listener gets a BleError carrying the cause.
                    bleCall.obdaZo.discoveryService.register(bleCall);
                    // Interceptor chain: application interceptors, connect, network interceptors, executor, then the call's own.
                    bleCall.currentChain = new BleInterceptor.Chain(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(bleCall.obdaZo.retryOnConnectionFailure ? kotlin.collections.CollectionsKt.plus(bleCall.obdaZo.applicationInterceptors, bleCall.callState) : bleCall.obdaZo.applicationInterceptors, new ConnectInterceptor(bleCall.obdaZo)), bleCall.obdaZo.networkInterceptors), new ExecutorInterceptor(bleCall.obdaZo)), bleCall.connectionQueue), bleCall.interceptor), bleCall.timeout);
                    // callState joins the interceptor list right after the application
                    // interceptors only when retryOnConnectionFailure is set. The finished chain
                    // is stored on the call before it runs with a CallCompletion that holds the
                    // listener and the call.
                    bleCall.chainRunner.proceed(bleCall.currentChain, new CallCompletion(gattListener3, bleCall));
                    return;
                } catch (Throwable error6) {
                    bleCall.obdaZo.discoveryService.unregister(bleCall);
                    gattListener3.onError(new BleError("Service implementation error. This shouldn't happen if everything is implemented correctly.", error6));
                    return;
                }
            case 21:
                BleTaskCall.runCall((BleTaskCall) this.first, (BleCallback) this.second);
                return;
            case 22:
                AtomicBoolean hasBeenReleased = (AtomicBoolean) this.first;
                GattInitializer gattInitializer = (GattInitializer) this.second;
                androidx.camera.core.d_2.l(hasBeenReleased, "$hasBeenReleased");
                androidx.camera.core.d_2.l(gattInitializer, "this$0");
                // compareAndSet lets only the first run release the lock, even if this Runnable
                // runs repeatedly or from several threads; later runs see true and do nothing.
                if (hasBeenReleased.compareAndSet(false, true)) {
                    // A null lockHolder throws NullPointerException here, before any release takes
                    // place.
                    Objects.requireNonNull(gattInitializer.lockHolder);
                    AddressLockRegistry.instance.connectionLock.release();
                    return;
                }
                return;
            default:
                RoomCall roomCall = (RoomCall) this.first;
                Callback callback3 = (Callback) this.second;
                androidx.camera.core.d_2.l(roomCall, "this$0");
                androidx.camera.core.d_2.l(callback3, "$callback");
                try {
                    // This follows case 14 but uses roomTask, and passes 1 instead of 0 to the
                    // success and failure runnables posted on callbackExecutor.
                    Object roomResult = roomCall.roomTask.call();
                    roomCall.callbackExecutor.execute(new CallbackSuccessRunnable(callback3, roomResult, 1));
                    return;
                } catch (Throwable error7) {
                    roomCall.callbackExecutor.execute(new CallbackFailureRunnable(callback3, error7, 1));
                    return;
                }
        }
    }
}
