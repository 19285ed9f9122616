/*
 * Lazily creates one shared instance; the synchronized getter keeps two threads from each creating
 * their own.
 */
package app.barcode;

public final class SharedInstance {
    public static SharedInstance instance;

    public static synchronized SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }
        return instance;
    }
}
