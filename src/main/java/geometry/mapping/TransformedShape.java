package geometry.mapping;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.format.FormatInfo;
import barcode.scanning.BarcodeWrapper;

/**
 * Wraps a detected shape. An optional transformation matrix is applied to its bounding box and
 * corner points, so that they fit to a different canvas.
 */
public final class TransformedShape {
    /** The wrapped shape. */
    public final FormatInfo shape;

    /**
     * @param shape          The wrapped shape.
     * @param transformation A transformation matrix which is applied to the bounding box and the
     *                       corner points. Pass null to keep the original values.
     */
    public TransformedShape(@NonNull FormatInfo shape, @Nullable Matrix transformation) {
        this.shape = shape;

        // The cast requires every shape passed in to be a BarcodeWrapper; any other FormatInfo
        // fails here with a ClassCastException, even when transformation is null.
        BarcodeWrapper shape1 = (BarcodeWrapper)shape;

        Rect boundingBox = shape1.getBoundingBox();

        // transformed boundingBox
        if (boundingBox != null && transformation != null) {
            // The box is mapped as floats and written back into the Rect returned by
            // getBoundingBox. The int casts truncate toward zero, so a mapped left of 10.7 becomes
            // 10.
            RectF mappedBox = new RectF(boundingBox);
            transformation.mapRect(mappedBox);
            boundingBox.set(
                    (int) mappedBox.left,
                    (int) mappedBox.top,
                    (int) mappedBox.right,
                    (int) mappedBox.bottom
            );
        }

        // transformed cornerPoints
        Point[] cornerPoints = shape1.getCornerPoints();

        if (cornerPoints != null && transformation != null) {

            // Corners are packed as interleaved x,y pairs, the layout mapPoints expects: two
            // corners give [x0, y0, x1, y1].
            float[] points = new float[cornerPoints.length * 2];

            for (int i = 0; i < cornerPoints.length; i++) {
                points[i * 2] = cornerPoints[i].x;
                points[i * 2 + 1] = cornerPoints[i].y;
            }

            transformation.mapPoints(points);

            for (int i = 0; i < cornerPoints.length; i++) {
                // Results go back into the Point objects returned by getCornerPoints, truncated
                // toward zero, so -0.6 becomes 0.
                cornerPoints[i].set((int) points[i * 2], (int) points[i * 2 + 1]);
            }
        }
    }
}
