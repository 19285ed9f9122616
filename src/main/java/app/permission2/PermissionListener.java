/*
 * A callback interface with one method, which takes no arguments and returns nothing.
 */
package app.permission2;

/**
 * Told when the app has asked for the notification permission.
 */
public interface PermissionListener {
    void check();
}
