/*
 * Feeds CameraX analysis and preview from an image file, acting as the Camera, its CameraInfo and
 * its CameraControl in one object. bindToLifecycle creates the camera, registers it as a lifecycle
 * observer and schedules captureFrame on one daemon thread. Each run rereads the file named by the
 * system property, posts the bitmap to the preview on the main thread, and hands a YUV Frame to
 * the analyzer on the caller's executor. The frameOpen flag is shared by that thread and
 * Frame.close, so at most one frame is out at a time. Destroying the owner, or a rejecting
 * analysis executor, shuts the thread down, and getCameraState reports CLOSED from then on.
 */
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * STAND-IN for the camera device (the back camera that CameraX binds to the activity's lifecycle).
 * There is no camera here, so this camera's "sensor" is an image file: the file named by the system
 * property {@value #IMAGE_PROPERTY}. Every {@value #FRAME_INTERVAL_MS} ms, while the lifecycle is
 * not destroyed, it reads the file anew, turns it into a YUV_420_888 frame (the format of CameraX's
 * analysis frames) and hands the frame to the analyzer on the given executor. Like CameraX's
 * keep-only-latest strategy, no new frame is made while the analyzer still holds one. The frame is
 * also shown in the preview. It has a torch whose state it keeps (on/off), so the flash toggle
 * works. No file, or a file that is no image, gives no frames.
 */
public final class ImageFileCamera implements Camera, CameraInfo, CameraControl, DefaultLifecycleObserver {
    /**
     * The property is read on every tick, so a test can set or change it after binding and the
     * next tick picks up the new file.
     */
    public static final String IMAGE_PROPERTY = "valdetra.camera.image";
    /**
     * Delay between the end of one capture and the start of the next, as scheduleWithFixedDelay
     * applies it, so a slow decode lengthens the period instead of queuing runs.
     */
    public static final long FRAME_INTERVAL_MS = 100;
    /** The camera bound last, that is the one the open scan screen uses (to look at its torch). */
    public static volatile ImageFileCamera lastBound;

    private final Executor executor;
    private final ImageAnalysis.Analyzer analyzer;
    private final PreviewView preview;
    /**
     * One thread runs every captureFrame in turn. It is a daemon, so a pending schedule never
     * keeps the process alive.
     */
    private final ScheduledExecutorService sensor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "image-file-camera");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Set when captureFrame claims a frame, and cleared by Frame.close or by a failed decode.
     * captureFrame skips every tick while it is set.
     */
    private final AtomicBoolean frameOpen = new AtomicBoolean();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Starts OFF, and only enableTorch changes it.
     */
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    private ImageFileCamera(PreviewView preview, Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.preview = preview;
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Starts the frames and stops them when the owner is destroyed. Call on the main thread. */
    public static ImageFileCamera bindToLifecycle(LifecycleOwner owner, PreviewView preview, Executor executor,
                                                  ImageAnalysis.Analyzer analyzer) {
        ImageFileCamera camera = new ImageFileCamera(preview, executor, analyzer);
        lastBound = camera;
        owner.getLifecycle().addObserver(camera);
        // The observer is registered before scheduling so onDestroy can always stop the task. An
        // initial delay of 0 tries the first frame at once.
        camera.sensor.scheduleWithFixedDelay(camera::captureFrame, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        return camera;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // shutdownNow cancels the periodic task and interrupts a capture in progress. A frame
        // already handed to the analyzer stays readable.
        sensor.shutdownNow();
    }

    private void captureFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        // The property and file checks run before compareAndSet, so a missing file never claims
        // the flag. compareAndSet claims the single frame slot atomically against Frame.close,
        // which runs on the analyzer's thread.
        if (path == null || !new File(path).isFile() || !frameOpen.compareAndSet(false, true)) {
            return;
        }
        Bitmap bitmap = decode(path);
        // Releases the slot claimed above, since no frame will ever be closed for this tick.
        // Without this, every later tick would be skipped.
        if (bitmap == null) {
            frameOpen.set(false);
            return;
        }
        // View changes must run on the main looper. The same bitmap object also backs the Frame
        // built next, which only reads its pixels.
        main.post(() -> showPreview(bitmap));
        // elapsedRealtimeNanos gives the timestamp, and the same value goes into the frame's
        // ImageInfo.
        Frame frame = new Frame(bitmap, SystemClock.elapsedRealtimeNanos());
        try {
            executor.execute(() -> analyzer.analyze(frame));
        } catch (RejectedExecutionException e) {
            // the analysis executor was shut down with the screen
            sensor.shutdownNow();
        }
    }

    /**
     * Returns null when the file can't be read or BitmapFactory finds no image in its bytes.
     * Either way, captureFrame gives up the tick.
     */
    private static Bitmap decode(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The child view is found by a tag equal to this camera, so each camera adds one ImageView to
     * the PreviewView on its first frame and reuses it afterwards.
     */
    private void showPreview(Bitmap bitmap) {
        ImageView view = preview.findViewWithTag(this);
        if (view == null) {
            view = new ImageView(preview.getContext());
            view.setTag(this);
            preview.addView(view);
        }
        view.setImageBitmap(bitmap);
    }

    // Camera

    @NonNull
    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @NonNull
    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @NonNull
    @Override
    public CameraConfig getExtendedConfig() {
        return CameraConfigs.defaultConfig();
    }

    // CameraInfo

    @Override
    public int getSensorRotationDegrees() {
        // Frames are never rotated, so analyzers get the image upright, as the file holds it.
        return 0;
    }

    @Override
    public int getSensorRotationDegrees(int relativeRotation) {
        return 0;
    }

    @Override
    public boolean hasFlashUnit() {
        // Reporting a flash unit lets callers offer the torch, which is backed only by torchState.
        return true;
    }

    @NonNull
    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @NonNull
    @Override
    public LiveData<ZoomState> getZoomState() {
        // No ZoomState is offered, so asking for one throws instead of returning a made-up state.
        throw new UnsupportedOperationException("the image file camera has no zoom");
    }

    @NonNull
    @Override
    public ExposureState getExposureState() {
        throw new UnsupportedOperationException("the image file camera has no exposure control");
    }

    @NonNull
    @Override
    public LiveData<CameraState> getCameraState() {
        // A new LiveData is made on each call and holds the state of that moment. Observers of it
        // are not told of a later shutdown.
        return new MutableLiveData<>(CameraState.create(sensor.isShutdown() ? CameraState.Type.CLOSED : CameraState.Type.OPEN));
    }

    @NonNull
    @Override
    public String getImplementationType() {
        return IMPLEMENTATION_TYPE_FAKE;
    }

    @NonNull
    @Override
    public CameraSelector getCameraSelector() {
        return CameraSelector.DEFAULT_BACK_CAMERA;
    }

    // CameraControl

    @NonNull
    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        int state = torch ? TorchState.ON : TorchState.OFF;
        // setValue is allowed only on the main thread. From any other thread postValue queues the
        // change, and observers see it once the main looper runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            torchState.setValue(state);
        } else {
            torchState.postValue(state);
        }
        // The future completes at once, even before a posted value has landed.
        return Futures.immediateFuture(null);
    }

    @NonNull
    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction action) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("the image file camera has a fixed focus"));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        // With no metering started, cancelling succeeds at once.
        return Futures.immediateFuture(null);
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("the image file camera has no zoom"));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("the image file camera has no zoom"));
    }

    @NonNull
    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("the image file camera has no exposure control"));
    }

    /**
     * One analysis frame: the picture as YUV_420_888 (full-size Y plane, half-size U and V planes),
     * as CameraX hands it to an analyzer. Closing it lets the camera make the next frame.
     */
    private final class Frame extends Image implements ImageProxy {
        /**
         * Fixed from the bitmap at construction. Only the crop changes afterwards.
         */
        private final int width;
        private final int height;
        private final long timestamp;
        private final YuvPlane[] planes;
        private final ImageInfo info;
        private Rect crop;

        Frame(Bitmap bitmap, long timestamp) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.timestamp = timestamp;
            this.crop = new Rect(0, 0, width, height);
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            // Rounding up gives an odd dimension a chroma sample for its last column or row: a 5x3
            // image gets 3x2 chroma planes.
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[chromaWidth * chromaHeight];
            byte[] v = new byte[chromaWidth * chromaHeight];
            // Trace: white (255,255,255) gives Y=(256*255)>>8=255 and U=V=0+128=128. Pure red
            // (255,0,0) gives Y=(77*255)>>8=76, U=(-10965>>8)+128=-43+128=85, and
            // V=(32640>>8)+128=255, which clamp keeps in range.
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int pixel = argb[row * width + col];
                    int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
                    // BT.601 full range
                    y[row * width + col] = (byte) clamp((77 * r + 150 * g + 29 * b) >> 8);
                    // Chroma comes from the top-left pixel of each 2x2 block, not from an average
                    // of the block.
                    if (row % 2 == 0 && col % 2 == 0) {
                        int at = (row / 2) * chromaWidth + col / 2;
                        u[at] = (byte) clamp(((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                        v[at] = (byte) clamp(((128 * r - 107 * g - 21 * b) >> 8) + 128);
                    }
                }
            }
            // Row strides equal the plane widths and the pixel stride is 1, so every plane is
            // tightly packed with no padding.
            this.planes = new YuvPlane[]{new YuvPlane(y, width), new YuvPlane(u, chromaWidth), new YuvPlane(v, chromaWidth)};
            // Rotation 0 and an identity Matrix agree with getSensorRotationDegrees.
            this.info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, new Matrix(),
                    CameraCaptureMetaData.FlashState.NONE.toFlashState());
        }

        private int clamp(int value) {
            return Math.max(0, Math.min(255, value));
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            // Returns a copy, so callers can't change the crop through it. setCropRect also
            // copies, and a null rect resets the crop to the whole image.
            return new Rect(crop);
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : new Rect(rect);
        }

        @NonNull
        @Override
        public YuvPlane[] getPlanes() {
            // The same array is returned on every call, so all callers share the same plane
            // objects.
            return planes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            // The Frame is both the ImageProxy and its Image, so it returns itself.
            return this;
        }

        @Override
        public void close() {
            // Only frees the slot for the next tick. An analyzer that never closes its frame stops
            // all further frames, and closing twice just clears the flag again.
            frameOpen.set(false);
        }
    }

    private static final class YuvPlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @NonNull
        @Override
        public ByteBuffer getBuffer() {
            // Each call wraps the same bytes in a new buffer at position 0, so reading one buffer
            // doesn't move another's position, while writes reach the plane's data.
            return ByteBuffer.wrap(bytes);
        }
    }
}
