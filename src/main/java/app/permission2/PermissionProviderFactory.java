/*
 * Builds one of three permission objects on each get() call. The kind given at construction picks
 * the type, and the injected provider supplies its single dependency.
 */
package app.permission2;

import android.content.Context;

import javax.inject.Provider;
import app.viewmodel.PermissionRepository;
import app.viewmodel.PermissionViewModel;

public final class PermissionProviderFactory implements dagger.internal.Factory {

    public final int kind;

    public final Provider provider;

    @Override
    public final Object get() {
        // kind 0 yields a PermissionUseCaseImpl, 1 a PermissionGate, and any other value a
        // PermissionViewModel; the provider must supply the matching type, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.provider.get();
                return new PermissionUseCaseImpl(context);
            }

            case 1: {
                PermissionUseCase checkPermissionUseCase = (PermissionUseCase) this.provider.get();
                return new PermissionGate(checkPermissionUseCase);
            }

            default: {
                PermissionRepository permissionRepository = (PermissionRepository) this.provider.get();
                return new PermissionViewModel(permissionRepository);
            }
        }
    }

    public PermissionProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

}
