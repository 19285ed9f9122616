/*
 * Implements PermissionListener by holding a PermissionUseCase, which the constructor first passes
 * to d_2.l along with its name.
 */
package app.permission2;

import androidx.camera.core.d_2;

public final class PermissionGate implements PermissionListener {

    public final PermissionUseCase checkPermissionUseCase;

    public PermissionGate(PermissionUseCase checkPermissionUseCase) {
        d_2.l(checkPermissionUseCase, "checkPermissionUseCase");
        this.checkPermissionUseCase = checkPermissionUseCase;
    }

    @Override
    public final void check() {
    }
}
