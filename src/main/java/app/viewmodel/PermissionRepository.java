package app.viewmodel;

/**
 * The permission source of PermissionViewModel, the third kind of PermissionProviderFactory.
 */
public interface PermissionRepository {
}
