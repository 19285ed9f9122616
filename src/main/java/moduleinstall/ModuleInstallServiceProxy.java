/*
 * Sending side of IModuleInstallService: wraps the service binder with its descriptor for
 * ModuleFeatureCaller's obtainData and transact calls.
 */
package moduleinstall;

import android.os.IBinder;

import internalbase.BaseProxy;

public final class ModuleInstallServiceProxy extends BaseProxy {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }
}
