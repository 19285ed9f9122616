package com.rensabex.masterconnect.enduserapp.utils;

import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

import stubs.camera.ImageFileCamera;

public final class Resolutions {
    public static final Resolutions INSTANCE = new Resolutions();

    /**
     * Both are 1080x1920, with width and height swapped.
     */
    public static final Size PORTRAIT = new Size(1080, 1920);
    public static final Size LANDSCAPE = new Size(1920, 1080);

    public interface FrameCallback {
        void onFrame(Camera image);
    }

    /**
     * Binds the camera to the activity's lifecycle with a preview in the view and the analyzer
     * getting its frames on the executor, then hands the camera to the listener. There is no
     * camera device here: the camera is the stand-in that reads its frames from an image file.
     */
    public static void startCamera(ComponentActivity activity, PreviewView view, Executor executor,
                                   FrameCallback listener, ImageAnalysis.Analyzer analyzer) {
        listener.onFrame(ImageFileCamera.bindToLifecycle(activity, view, executor, analyzer));
    }
}
