/*
 * Animates an ImageView's image matrix, reading it into a single Matrix that this property owns.
 */
package motion;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public final Object get(Object object) {
        ImageView imageView = (ImageView) object;
        Matrix matrix = this.matrix;
        // The same Matrix object is overwritten on each get, so a caller that keeps a result
        // across calls must copy it first.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(Object object, Object object2) {
        ((ImageView) object).setImageMatrix((Matrix) object2);
    }
}
