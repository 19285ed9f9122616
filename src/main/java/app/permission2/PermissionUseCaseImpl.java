/*
 * Implements PermissionUseCase; its constructor passes the Context to d_2.l but keeps no reference
 * to it.
 */
package app.permission2;

import android.content.Context;

import androidx.camera.core.d_2;

public final class PermissionUseCaseImpl implements PermissionUseCase {

    public PermissionUseCaseImpl(Context context) {
        d_2.l(context, "context");
    }

}
