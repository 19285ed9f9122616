/*
 * An androidx ViewModel that keeps the PermissionRepository it is constructed with in a public
 * final field for its users to read.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the third kind of PermissionProviderFactory builds over a
 * PermissionRepository.
 */
public final class PermissionViewModel extends ViewModel {
    public final PermissionRepository permissionRepository;

    public PermissionViewModel(PermissionRepository permissionRepository) {
        this.permissionRepository = permissionRepository;
    }
}
