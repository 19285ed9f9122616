/*
 * Implements ML Kit's BarcodeScanner by decoding QR codes with ZXing. Every process overload wraps
 * its input in an InputImage and ends in process(InputImage). That method takes a luminance source
 * from whichever pixel form the image carries and hands it to decode. A bitmap is read as ARGB
 * pixels, while a media image or byte buffer is read only through its first plane, so the colour
 * bytes are never used. The result is always an already completed Task: a list of at most one
 * Barcode, an empty list when nothing is read, or a failed task when a runtime exception is
 * thrown. The hints map is filled once in the constructor and only read afterwards.
 */
package stubs.mlkit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for ML Kit's barcode decoder (the native code behind BarcodeScanner, which cannot load
 * on the JVM). The scanning itself is handed on to ZXing's QR code reader: a frame (a bitmap, or a
 * YUV/NV21 frame read by its luminance plane) gives a list with the one QR code found in it, or an
 * empty list. Only QR codes are read, the only format the app asks for.
 */
public final class ZxingBarcodeScanner implements BarcodeScanner {
    /**
     * Decoding hints passed to every QRCodeReader.decode call. TRY_HARDER makes ZXing spend more
     * time searching the frame for a code.
     */
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public ZxingBarcodeScanner() {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @NonNull
    @Override
    public Task<List<Barcode>> process(@NonNull InputImage image) {
        // Any RuntimeException from reading or decoding becomes a failed task instead of being
        // thrown to the caller. That includes the IllegalArgumentException for an image with no
        // pixels. ZXing's checked exceptions never reach this point, because decode turns them
        // into an empty list.
        try {
            return Tasks.forResult(decode(luminance(image)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Tries the pixel forms in a fixed order: bitmap, then media image, then byte buffer, and the
     * first one present wins. width and height always come from the InputImage, not from the
     * bitmap or the buffer.
     */
    private LuminanceSource luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            // getPixels with a stride of width fills one int per pixel, row after row. A 640x480
            // bitmap fills 307200 ints.
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, argb);
        }
        Image media = image.getMediaImage();
        if (media != null) {
            // Plane 0 of a YUV media image is its luma plane. Its row stride can be larger than
            // width when rows are padded, so the stride is passed on in place of width.
            Image.Plane luma = media.getPlanes()[0];
            return planar(luma.getBuffer(), luma.getRowStride(), width, height);
        }
        // A byte buffer is read with its row stride equal to width, so its rows are taken as
        // packed back to back. Bytes after the first height rows are never read, because planar
        // crops to at most height rows.
        ByteBuffer buffer = image.getByteBuffer();
        if (buffer != null) {
            // NV21 and YV12 both begin with the full-size luminance plane
            return planar(buffer, width, width, height);
        }
        // Reached only when the InputImage holds none of the three forms. process reports this as
        // a failed task.
        throw new IllegalArgumentException("image has no pixels");
    }

    /**
     * duplicate gives an independent position, so copying does not move the caller's buffer, and
     * rewind makes the copy start at byte zero. rows caps the height at the whole rows the bytes
     * hold: a stride-640 plane of 300000 bytes gives 468 rows even when height is 480, so ZXing
     * never reads past the array. The data width is the stride, while the crop is width by rows
     * from the top-left, which leaves the padding at row ends out. A zero stride throws
     * ArithmeticException, which process reports as a failed task.
     */
    private static LuminanceSource planar(ByteBuffer buffer, int rowStride, int width, int height) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        int rows = Math.min(height, bytes.length / rowStride);
        return new PlanarYUVLuminanceSource(bytes, rowStride, rows, 0, 0, width, rows, false);
    }

    /**
     * HybridBinarizer turns luminance into black and white using local thresholds. One decode
     * yields at most one code, hence the single-element list. NotFoundException (no code found)
     * and other ReaderExceptions such as checksum or format failures both give an empty list, so
     * callers cannot tell them apart.
     */
    private List<Barcode> decode(LuminanceSource source) {
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return Collections.singletonList(new Barcode(new ZxingBarcode(result)));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } catch (com.google.zxing.ReaderException e) {
            // a code was seen but could not be read: as with ML Kit, nothing is reported
            return Collections.emptyList();
        }
    }

    @NonNull
    @Override
    public Task<List<Barcode>> process(@NonNull MlImage image) {
        // MlImage input is never converted. The call returns a failed task rather than throwing.
        return Tasks.forException(new UnsupportedOperationException("MlImage input is not used by the app"));
    }

    /**
     * The Bitmap, Image and ByteBuffer overloads all wrap their input in an InputImage and go
     * through process(InputImage), so all pixel handling lives in luminance.
     */
    @Override
    public Task<List<Barcode>> process(@NonNull Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(@NonNull Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(@NonNull Image image, int rotationDegrees, @NonNull Matrix matrix) {
        return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
    }

    @Override
    public Task<List<Barcode>> process(@NonNull ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @NonNull
    @Override
    public Feature[] getOptionalFeatures() {
        // No optional features are needed, so this returns an empty array rather than null.
        return new Feature[0];
    }

    /**
     * Holds no resources, so closing does nothing. process does not check for close, and the
     * scanner still works afterwards.
     */
    @Override
    public void close() {
    }

    /** A ZXing result as ML Kit's barcode source: a QR code with text. */
    private static final class ZxingBarcode implements BarcodeSource {
        /**
         * Every getter below reads this one ZXing result anew on each call.
         */
        private final Result result;

        ZxingBarcode(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            // Format and value type are fixed, because QRCodeReader reads only QR codes and the
            // text is never parsed into a structured type. For the same reason every structured
            // getter below returns null.
            return Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            // The box starts as the empty rectangle at the first point and grows by union until it
            // holds every corner. For example, points (10,20), (50,20) and (10,60) give left 10,
            // top 20, right 50 and bottom 60. With no points the box is null.
            Point[] corners = getCornerPoints();
            if (corners.length == 0) {
                return null;
            }
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point corner : corners) {
                box.union(corner.x, corner.y);
            }
            return box;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            // The display value and the raw value are both ZXing's decoded text, with no
            // reformatting.
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            // ZXing's raw bytes of the code, passed through as they are.
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            // ZXing's result points are floats in the decoded frame's pixel coordinates. Each one
            // is cut toward zero by the int cast, so (12.9, 7.4) becomes (12, 7). A missing point
            // array gives an empty array, which getBoundingBox turns into null.
            ResultPoint[] points = result.getResultPoints();
            if (points == null) {
                return new Point[0];
            }
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }
    }
}
