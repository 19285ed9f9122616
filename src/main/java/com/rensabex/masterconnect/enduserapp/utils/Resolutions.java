package com.rensabex.masterconnect.enduserapp.utils;

import android.util.Size;

public final class Resolutions {
    public static final Resolutions INSTANCE = new Resolutions();

    /**
     * Both are 1080x1920, with width and height swapped.
     */
    public static final Size PORTRAIT = new Size(1080, 1920);
    public static final Size LANDSCAPE = new Size(1920, 1080);

    public interface FrameCallback {
        void onFrame(androidx.camera.core.j_2 image);
    }
}
