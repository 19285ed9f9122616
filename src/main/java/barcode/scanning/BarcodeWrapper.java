/*
 * Adapts two parcelable barcode payload types to the FormatInfo interface. The kind field selects
 * the cast: 0 reads the payload as zzsm and any other value as zzq, and every accessor switches on
 * it the same way. getBoundingBox derives the smallest Rect that encloses the corner points.
 */
package barcode.scanning;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm;

import app.format.FormatInfo;

/**
 * Passing a kind that does not match the payload type makes the accessors throw
 * ClassCastException.
 */
public final class BarcodeWrapper implements FormatInfo { public final int kind;public final AbstractSafeParcelable payload;

    @Override
    public final int getSize() {
        // BarcodeDetector uses this value as the value-type code for logging.
        switch (this.kind) {
            case 0:
                return ((zzsm) this.payload).J1;
            default:
                return ((zzq) this.payload).H1;
        }
    }

    @Override
    public final int getFormat() {
        // BarcodeDetector turns this value into a logging format through formatsByCode.
        switch (this.kind) {
            case 0:
                return ((zzsm) this.payload).E1;
            default:
                return ((zzq) this.payload).E1;
        }
    }

    /**
     * Returns null when the payload has no corner points. Example: points (2,5), (8,1) and (4,9)
     * give Rect(2,1,8,9). A non-null empty array skips the loop and yields a Rect built from the
     * untouched MAX_VALUE and MIN_VALUE seeds.
     */
    public final Rect getBoundingBox() {
        switch (this.kind) {
            case 0:
                Point[] cornerPointsWifi = ((zzsm) this.payload).I1;
                Rect boundingBox = null;

                if (cornerPointsWifi != null) {
                    int rawMaxY = Integer.MIN_VALUE;
                    int rawMinY = Integer.MAX_VALUE;
                    int rawMaxX = Integer.MIN_VALUE;
                    int rawMinX = Integer.MAX_VALUE;

                    for (int i = 0; i < cornerPointsWifi.length; i++) {
                        Point point = cornerPointsWifi[i];
                        rawMinX = Math.min(rawMinX, point.x);
                        rawMaxX = Math.max(rawMaxX, point.x);
                        rawMinY = Math.min(rawMinY, point.y);
                        rawMaxY = Math.max(rawMaxY, point.y);
                    }

                    boundingBox = new Rect(rawMinX, rawMinY, rawMaxX, rawMaxY);
                }

                return boundingBox;
            default:
                zzq barcodeParcel = (zzq) this.payload;

                if (barcodeParcel.I1 == null) {
                    return null;
                }

                int rawMinX = Integer.MAX_VALUE;
                int rawMinY = Integer.MAX_VALUE;
                int rawMaxX = Integer.MIN_VALUE;
                int rawMaxY = Integer.MIN_VALUE;

                for (int i = 0; i < barcodeParcel.I1.length; i++) {
                    Point point = barcodeParcel.I1[i];
                    rawMinX = Math.min(rawMinX, point.x);
                    rawMaxX = Math.max(rawMaxX, point.x);
                    rawMinY = Math.min(rawMinY, point.y);
                    rawMaxY = Math.max(rawMaxY, point.y);
                }

                return new Rect(rawMinX, rawMinY, rawMaxX, rawMaxY);
        }
    }

    @Override
    public final String getLabel() {
        switch (this.kind) {
            case 0:
                return ((zzsm) this.payload).G1;
            default:
                return ((zzq) this.payload).F1;
        }
    }

    /**
     * Returns the payload's own array, so changes made to it show in later getBoundingBox calls.
     */
    public final Point[] getCornerPoints() {
        switch (this.kind) {
            case 0:
                return ((zzsm) this.payload).I1;
            default:
                return ((zzq) this.payload).I1;
        }
    }

    public BarcodeWrapper(AbstractSafeParcelable abstractSafeParcelable,int kind) {
        this.kind = kind;
        this.payload = abstractSafeParcelable;
    }
}
