package host;

/**
 * Handed to a loader by the screen that shows what it loads.
 */
public interface LoaderCallback {
}
