package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.d_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.l_2;

import logging.ErrorLogger;

/**
 * Per frame: builds an InputImage from JPEG or YUV_420_888 data, logs construction metadata, scans
 * it, passes the first result's value to every listener, then closes the frame.
 */
public final class BarcodeAnalyzer implements ScanListenerRegistry {
    public BarcodeScanner scanner;
    /**
     * Guarded by this; touched only inside synchronized methods or blocks.
     */
    public final ArrayList listeners;

    public BarcodeAnalyzer(BarcodeScanner lifecycleBoundCloseable) {
        this.scanner = lifecycleBoundCloseable;
        listeners = new ArrayList();
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageProxy imageProxyImpl = imageProxy;
        Image image = imageProxyImpl.getImage();
        // A proxy without an image skips all work but is still closed below.
        if (image != null) {
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // 256 is ImageFormat.JPEG and 35 is YUV_420_888; any other format throws here.
            Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            InputImage inputImage;
            int imageByteSize;
            if (image.getFormat() == 256) {
                // JPEG: decode the single plane and rotate it into a bitmap
                imageByteSize = image.getPlanes()[0].getBuffer().limit();
                Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] jpegPlanes = image.getPlanes();
                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap rotatedBitmap;
                if (rotationDegrees == 0) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    // The bitmap is rotated here, so its InputImage is built without a rotation
                    // value, unlike the YUV path.
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                inputImage = InputImage.fromBitmap(rotatedBitmap, 0);
            } else {
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                int width = image.getWidth();
                int height = image.getHeight();
                inputImage = InputImage.fromMediaImage(image, rotationDegrees);
                // Estimate from the Y plane: a 640x480 frame has a limit of 307200, giving 460800
                // bytes; any row padding in that plane is counted too.
                imageByteSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            String str;
            try {
                List scanResult = (List) Tasks.await(scanner.process(inputImage));
                d_2.k(scanResult, "scanResult");
                // Only the first result's value is used; an empty list or a failed scan gives no
                // callback.
                if (!scanResult.isEmpty()) {
                    str = ((Barcode) l_2.o0(scanResult)).getRawValue();
                } else {
                    str = null;
                }
            } catch (Exception e) {
                // Scan failures are logged and swallowed so the frame is still closed and later
                // frames keep being analyzed.
                ErrorLogger.INSTANCE.logException(e);
                str = null;
            }
            if (str != null) {
                Iterable listenersCopy;
                // Read under the lock shared with addListener and removeListener; listeners are
                // called after it is released.
                synchronized (this) {
                    listenersCopy = l_2.F0(this.listeners);
                }
                for (ScanResultListener scanResultListener : (Iterable<ScanResultListener>) listenersCopy) {
                    scanResultListener.onResult(str);
                }
            }
        }
        // Reached with or without an image and after a failed scan.
        imageProxyImpl.close();
    }

    @Override // app.scan.ScanListenerRegistry
    public final synchronized void addListener(ScanResultListener scanResultListener) {
        // Duplicates are kept: a listener added twice is called twice per result and needs two
        // removals.
        this.listeners.add(scanResultListener);
    }

    @Override // app.scan.ScanListenerRegistry
    public final synchronized void removeListener(ScanResultListener scanResultListener) {
        this.listeners.remove(scanResultListener);
    }
}
