package app.permission2;

/**
 * Checks the app's permissions; PermissionGate is built over it.
 */
public interface PermissionUseCase {
}
