/*
 * Handles the install reply. It stores any response in a shared AtomicReference and completes the
 * caller's task from the Status with a null result. When the call failed, or the response's F1 is
 * true, it then has the client's ApiManager unregister the InstallStatusListener. It does this by
 * posting message 13 with an UnregisterListenerCall to the manager's handler, so the removal runs
 * there rather than inside this callback.
 */
package moduleinstall;

import android.os.Handler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import api.ApiBase;
import apiinternal.ApiManager;
import apiinternal.ListenerHolder;
import apiinternal.QueuedApiCall;
import apiinternal.UnregisterListenerCall;
import clientinternal.Preconditions;
import installstatus.InstallStatusListener;
import tasks.TaskCompletionSource;
import taskutil.TaskUtil;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallCompletionCallback extends NoOpModuleCallbacks {
    public final ModuleInstallClient client;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public InstallCompletionCallback(ModuleInstallClient moduleInstallClient, AtomicReference atomicReference, TaskCompletionSource completionSource, InstallStatusListener statusListener) {
        this.client = moduleInstallClient;
        this.responseRef = atomicReference;
        this.taskSource = completionSource;
        this.listener = statusListener;
    }

    @Override
    public final void onModuleInstalled(Status status, ModuleInstallResponse moduleInstallResponse) {
        boolean unregister;
        if (moduleInstallResponse != null) {
            // Only a non-null response is stored, so an earlier value in the reference survives a
            // reply that carries none.
            this.responseRef.set(moduleInstallResponse);
        }
        // The task always completes with null, and before any unregister is queued; the response
        // is reachable only through responseRef.
        TaskUtil.setResultOrException(status, null, this.taskSource);
        // A status whose F1 is at most 0 counts as success: F1 of 0 gives 1 here, F1 of 8 gives 0.
        int isSuccess = status.F1 <= 0 ? 1 : 0;
        // The listener stays registered only when the call succeeded and the response is absent or
        // its F1 is false.
        if (isSuccess != 0 && (moduleInstallResponse == null || !moduleInstallResponse.F1)) {
            unregister = false;
        } else {
            unregister = true;
        }
        if (unregister) {
            // Queue the removal of the status listener on the API manager's handler
            ApiBase apiBase = this.client;
            InstallStatusListener statusListener = this.listener;
            String simpleName = InstallStatusListener.class.getSimpleName();
            // A null listener throws here, before anything is queued.
            Preconditions.checkNotNull(statusListener, "Listener must not be null");
            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
            // The key pairs the listener with the simple class name "InstallStatusListener".
            ListenerHolder.ListenerKey listenerKey = new ListenerHolder.ListenerKey<>(statusListener, simpleName);
            ApiManager manager = apiBase.manager;
            // This separate source tracks the unregister call itself and is not linked to
            // taskSource.
            TaskCompletionSource unregisterSource = new TaskCompletionSource<>();
            manager.attachMethodKey(unregisterSource, 27306, apiBase);
            UnregisterListenerCall unregisterCall = new UnregisterListenerCall(listenerKey, unregisterSource);
            Handler handler = manager.handler;
            // The queued message carries the unregister call, the manager's current counter value
            // and the client.
            handler.sendMessage(handler.obtainMessage(13, new QueuedApiCall(unregisterCall, manager.counter.get(), apiBase)));
        }
    }
}
