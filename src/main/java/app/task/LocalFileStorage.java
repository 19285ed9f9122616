package app.task;

import android.content.Context;

public final class LocalFileStorage {
    public final Context context;
    public final String directoryName;

    public LocalFileStorage(Context context) {
        androidx.camera.core.d_2.l(context, "context");
        this.context = context;
        // The directory name is fixed, so every instance uses "local_files".
        this.directoryName = "local_files";
    }

    /**
     * Creates the storage directory under the app's files directory if it is missing.
     */
    public final void init() {
        new java.io.File(context.getFilesDir(), directoryName).mkdirs();
    }
}
