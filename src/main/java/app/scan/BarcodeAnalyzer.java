/*
 * Scans CameraX analysis frames for barcodes and passes the first barcode's raw value to
 * registered listeners. For each frame, analyze turns the Image into an ML Kit InputImage: JPEG
 * frames are decoded into a bitmap that is already rotated, and YUV frames are wrapped directly
 * along with their rotation. It then logs image-construction metadata through a shared
 * vision-common component, at most once every 30 seconds, and blocks until the scanner returns.
 * Listeners live in a list guarded by this object's monitor.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.d_2;

import app.encode.LoggingOptions;
import app.encode.VisionCommonLoader;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.r_2;
import com.google.android.gms.internal.mlkit_vision_common.a_2;
import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzin;
import com.google.android.gms.internal.mlkit_vision_common.zzio;
import com.google.android.gms.internal.mlkit_vision_common.zziq;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zziw;
import com.google.android.gms.internal.mlkit_vision_common.zzmb;
import com.google.android.gms.internal.mlkit_vision_common.zzmk;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import eventlog.RecordRunnable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import logging.ErrorLogger;

public final class BarcodeAnalyzer implements ScanListenerRegistry {
    /**
     * Scanner whose process result is awaited synchronously, so each frame is fully scanned before
     * analyze returns.
     */
    public BarcodeScanner scanner;
    /**
     * Raw list of ScanResultListener; after construction it is only touched under
     * synchronized(this), either in addListener and removeListener or in the copy made in analyze.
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
        // When there is no underlying Image, only the final close runs, so the frame is released
        // without being scanned.
        if (image != null) {
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            app.image.InputImage.validateRotation(rotationDegrees);
            // 256 and 35 are the JPEG and YUV_420_888 formats the message names; any other format
            // throws IllegalArgumentException.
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
                // The buffer is rewound before copying so that remaining() spans the whole encoded
                // image from position 0, even if the buffer was read earlier.
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap rotatedBitmap;
                // With zero rotation a plain copy is made; otherwise the matrix rotates the
                // pixels, so at 90 degrees a 640x480 bitmap becomes 480x640, and the filter flag
                // smooths the result.
                if (rotationDegrees == 0) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                // The rotation is already applied to the pixels, so 0 is passed here instead of
                // rotationDegrees; YUV planes below are rewound so ML Kit reads each one from its
                // start.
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
                // The byte size is estimated as the first plane's limit times 3/2 in int
                // arithmetic: a limit of 307200 gives 460800.
                imageByteSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            // These values come from the source Image, so the logged metadata describes the camera
            // frame rather than the rotated bitmap.
            int format = image.getFormat();
            int height = image.getHeight();
            int width = image.getWidth();
            Class<VisionCommonLoader> loaderClass;
            // VisionCommonLoader.class serves as both the outer and the inner lock; Java monitors
            // are re-entrant, so the nested block does not block itself.
            Class lockClass = loaderClass = VisionCommonLoader.class;
            a_2 visionComponent;
            synchronized (loaderClass) {
                byte setFlags = (byte) ((byte) 1 | 2);
                if (setFlags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((setFlags & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    String message = "Missing required properties:".concat(builder.toString());
                    throw new IllegalStateException(message);
                }
                LoggingOptions loggingOptions = new LoggingOptions("vision-common", true, 1);
                synchronized (lockClass) {
                    if (VisionCommonLoader.instanceCache == null) {
                        VisionCommonLoader.instanceCache = new r_2(2);
                    }
                    visionComponent = (a_2) VisionCommonLoader.instanceCache.e(loggingOptions);
                }
            }
            // Measured from the timestamp taken before validation, this time also covers the wait
            // for the loader lock.
            long constructionTimeMs = SystemClock.elapsedRealtime() - elapsedRealtime;
            zziv eventType = zziv.zzbA;
            Objects.requireNonNull(visionComponent);
            long now = SystemClock.elapsedRealtime();
            // Logs the image construction event at most once every 30 seconds
            if (visionComponent.i.get(eventType) == null || now - (Long) visionComponent.i.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                // The timestamp is stored before logging: if the last log was at 10000 ms, a frame
                // at 40000 ms is skipped and one at 40001 ms logs.
                visionComponent.i.put(eventType, now);
                zzin metadataBuilder = new zzin();
                // -1 and four other format codes map to their own zzii constants; any code not
                // listed falls through to zzii.zza.
                metadataBuilder.zzd(format != -1
                        ? format != 35
                        ? format != 842094169
                        ? format != 16 ? format != 17 ? zzii.zza : zzii.zzc : zzii.zzb : zzii.zzd
                        : zzii.zze : zzii.zzg);
                metadataBuilder.zzf(zzio.zzf);
                // Masking clears the sign bit, so a negative input such as -1 is logged as
                // 2147483647.
                metadataBuilder.zzc(Integer.valueOf(imageByteSize).intValue() & 0x7fffffff);
                metadataBuilder.zze(Integer.valueOf(height).intValue() & 0x7fffffff);
                metadataBuilder.zzg(Integer.valueOf(width).intValue() & 0x7fffffff);
                metadataBuilder.zzb(Long.valueOf(constructionTimeMs) & 0x7fffffffffffffffL);
                metadataBuilder.zzh(Integer.valueOf(rotationDegrees).intValue() & 0x7fffffff);
                zziq metadata = metadataBuilder.zzj();
                zziw infoBuilder = new zziw();
                infoBuilder.zzd(metadata);
                zzmb request = zzmk.zze(infoBuilder);
                String version = visionComponent.e.isSuccessful() ? (String) visionComponent.e.getResult() : LibraryVersion.getInstance().getVersion(visionComponent.g);
                // Recording runs on ML Kit's worker executor, so logging does not delay the scan
                // of this frame.
                MLTaskExecutor.workerThreadExecutor().execute(new RecordRunnable(visionComponent, request, eventType, version, 2));
            }
            String str;
            try {
                // Tasks.await blocks the analysis thread until the scan finishes; any failure,
                // including interruption, is logged and treated as no result.
                List scanResult = (List) Tasks.await(scanner.process(inputImage));
                d_2.k(scanResult, "scanResult");
                if (!scanResult.isEmpty()) {
                    // Only the first barcode is reported, and if its raw value is null no listener
                    // is called.
                    str = ((Barcode) CollectionsKt.first(scanResult)).getRawValue();
                } else {
                    str = null;
                }
            } catch (Exception e) {
                ErrorLogger.INSTANCE.logException(e);
                str = null;
            }
            if (str != null) {
                Iterable listenersCopy;
                synchronized (this) {
                    // Copying under the lock means listeners run without holding it, so a listener
                    // that adds or removes listeners does not change the list being iterated.
                    listenersCopy = CollectionsKt.toList(this.listeners);
                }
                for (ScanResultListener scanResultListener : (Iterable<ScanResultListener>) listenersCopy) {
                    // Callbacks run on the analysis thread in registration order.
                    scanResultListener.onResult(str);
                }
            }
        }
        // Closing hands the frame back to CameraX so it can deliver the next one, whether or not
        // an Image or a barcode was found.
        imageProxyImpl.close();
    }

    @Override // app.scan.ScanListenerRegistry
    public final synchronized void addListener(ScanResultListener scanResultListener) {
        // Duplicates are allowed: a listener added twice receives each result twice, and one
        // remove drops only one copy.
        this.listeners.add(scanResultListener);
    }

    @Override // app.scan.ScanListenerRegistry
    public final synchronized void removeListener(ScanResultListener scanResultListener) {
        this.listeners.remove(scanResultListener);
    }
}
