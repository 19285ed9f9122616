/*
 * Base for loaders that report to a callback and produce their result in loadLogs.
 */
package loaders;

import host.LoaderCallback;

/**
 * A loader that reads its rows through a cursor; subclasses turn the rows into the loaded result.
 */
public abstract class CursorQueryLoader {
    public final LoaderCallback callback;

    public CursorQueryLoader(LoaderCallback callback) {
        this.callback = callback;
    }

    /**
     * The result type is left to each subclass.
     */
    public abstract Object loadLogs();
}
