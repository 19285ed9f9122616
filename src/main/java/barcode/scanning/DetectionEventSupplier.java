/*
 * Builds the per-call detection log entry that BarcodeDetector hands to its event logger. It keeps
 * the detector, duration, error code, format and value-type sets and the frame. build combines
 * these with the detector's options, its thick-model flag and the static first-detection flag. It
 * then estimates the image's byte size and labels its format before encoding the result with
 * LogEncoder.
 */
package barcode.scanning;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmo;
import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

import java.util.Objects;

import app.barcode.BarcodeOptionsSource;
import app.barcode.BarcodeResult;
import app.barcode.DetectionLog;
import app.barcode.DetectorKey;
import app.barcode.LogEncoder;
import app.barcode.OptionalFieldsHolder;
import app.barcode.RepositoryConfig;
import app.image.ImageFrame;
import app.lottie.json.ValueHolder;

public final class DetectionEventSupplier implements BarcodeOptionsSource {
    public final zznd errorCode;
    public final s_2 formats;
    public final s_2 types;
    public final ImageFrame frame;
    public final long durationMs;
    public final BarcodeDetector detector;

    @Override
    public final BarcodeResult build() {
        // Detection log entry with the result and image details
        ValueHolder storeConfig = new ValueHolder();
        ValueHolder configMetadata = new ValueHolder();
        // Masking with Long.MAX_VALUE clears the sign bit, so a negative duration such as -1
        // becomes Long.MAX_VALUE.
        configMetadata.first = Long.valueOf(durationMs & Long.MAX_VALUE);
        configMetadata.second = errorCode;
        // Read when build runs, not when the supplier was created, so a detection that succeeds in
        // between changes what is logged.
        configMetadata.third = BarcodeDetector.firstDetection;
        configMetadata.fourth = true;
        configMetadata.fifth = true;
        storeConfig.first = new OptionalFieldsHolder(configMetadata);
        storeConfig.second = BarcodeHelper.createOptions(detector.options);
        storeConfig.third = formats.f();
        storeConfig.fourth = types.f();

        int format = frame.format;
        int byteSize = 0;
        // -1 marks a bitmap frame, whose size comes from the bitmap's allocation; a null bitmap
        // throws NullPointerException with the message null reference.
        if (format == -1) {
            Bitmap bitmap = frame.bitmap;
            Objects.requireNonNull(bitmap, "null reference");
            byteSize = bitmap.getAllocationByteCount();
        } else {
            if (format == ImageFormat.NV21 || format == ImageFormat.YV12) {
                // No buffer is held for these formats, so byteSize stays 0
                byteSize = 0;
            }
            // Estimated from the first plane only: a plane limit of 307200 gives 460800. Formats
            // that match no branch, such as NV16, keep byteSize 0.
            if (format == ImageFormat.YUV_420_888) {
                Image.Plane[] planes = frame.getPlanes();
                Objects.requireNonNull(planes, "null reference");
                byteSize = planes[0].getBuffer().limit() * 3 / 2;
            }
        }

        l_2 barcodeKeyBuilder = new l_2(7);
        // -1 is labelled BITMAP, and any format not listed becomes UNKNOWN_FORMAT.
        switch (format) {
            case ImageFormat.NV16:
                barcodeKeyBuilder.F1 = zzmo.NV16;
                break;
            case ImageFormat.YV12:
                barcodeKeyBuilder.F1 = zzmo.YV12;
                break;
            case ImageFormat.NV21:
                barcodeKeyBuilder.F1 = zzmo.NV21;
                break;
            case ImageFormat.YUV_420_888:
                barcodeKeyBuilder.F1 = zzmo.YUV_420_888;
                break;
            case -1:
                barcodeKeyBuilder.F1 = zzmo.BITMAP;
                break;
            default:
                barcodeKeyBuilder.F1 = zzmo.UNKNOWN_FORMAT;
                break;
        }

        // Clears the sign bit so that a negative size is never logged.
        barcodeKeyBuilder.G1 = byteSize & Integer.MAX_VALUE;

        storeConfig.fifth = new DetectorKey(barcodeKeyBuilder);
        RepositoryConfig config = new RepositoryConfig();
        // Thick or thin follows detector.thickModel as it stands when build runs.
        config.executorService = detector.thickModel ? zznc.TYPE_THICK : zznc.TYPE_THIN;
        config.callbackExecutor = new DetectionLog(storeConfig);

        return LogEncoder.create(config);
    }

    public DetectionEventSupplier(BarcodeDetector detector, long durationMs, zznd errorCode, s_2 formats, s_2 types, ImageFrame frame) {
        this.detector = detector;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.formats = formats;
        this.types = types;
        this.frame = frame;
    }
}
