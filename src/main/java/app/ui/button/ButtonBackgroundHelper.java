/*
 * Builds and adjusts a MaterialButton's background. The background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, with a third MaterialShapeDrawable
 * as the ripple mask. updateBackground assembles that tree from the fields and installs it on the
 * button. The other methods find layers in the current tree and change them in place.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Nullable;

import app.colorstate.ColorStateHelper;
import app.ui.compat.DrawableCompat;
import app.ui.compat.ViewCompat;
import app.ui.shape.MaterialShapeDrawable;
import app.ui.shape.ShapeAppearanceModel;
import app.ui.shape.ShapeLayer;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.google.android.material.button.MaterialButton;
import com.rensabex.masterconnect.enduserapp.R;

public final class ButtonBackgroundHelper {

    public final MaterialButton button;

    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Insets passed to the InsetDrawable on rebuild; updatePadding changes the top and bottom
     * values.
     */
    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public int insetBottom;

    public int cornerRadius;

    public int strokeWidth;

    public ColorStateList backgroundTint;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList strokeColor;

    public ColorStateList rippleColor;

    public int elevation;

    /**
     * Current background tree, null until updateBackground runs; every layer lookup starts here.
     */
    public RippleDrawable rippleDrawable;

    public boolean isCheckable;

    public MaterialShapeDrawable shapeDrawable;

    /**
     * When true, the transparent layer's stroke color comes from s_2.y with R.attr.colorSurface
     * instead of 0.
     */
    public boolean useSurfaceColor = false;

    public boolean backgroundReady = false;

    public boolean isOverridden = false;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Follows ripple layer 0 through its InsetDrawable to the LayerDrawable. It returns index 0
     * (the transparent stroke layer) when isRipple is true, else index 1 (the main shape). Returns
     * null before any rebuild. The casts throw ClassCastException for any other layout.
     */
    @Nullable
    public final MaterialShapeDrawable getMaterialShape(boolean isRipple) {
        MaterialShapeDrawable background;

        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable drawable = (InsetDrawable) rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) drawable.getDrawable();
            background = (MaterialShapeDrawable) layerDrawable.getDrawable(!isRipple ? 1 : 0);
        }
        else
            background = null;

        return background;
    }

    /**
     * Returns ripple layer 2 if there are at least three layers, layer 1 if there are exactly two,
     * and null otherwise, cast to ShapeLayer.
     */
    @Nullable
    public final ShapeLayer getSecondaryShapeLayer() {
        ShapeLayer shapeLayer;

        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1)
            shapeLayer = (ShapeLayer) (rippleDrawable.getNumberOfLayers() > 2 ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1));
        else
            shapeLayer = null;

        return shapeLayer;
    }

    public final void updatePadding(int top, int bottom) {
        // 1. Save current padding to a temporary variable
        int start = ViewCompat.RelativePadding.getPaddingStart(button);
        int top0 = button.getPaddingTop();
        int end = ViewCompat.RelativePadding.getPaddingEnd(button);
        int bottom0 = button.getPaddingBottom();

        // 2. Update the insets and background
        int oldBottom = insetBottom;
        int oldTop = insetTop;

        insetBottom = bottom;
        insetTop = top;

        // An overridden background keeps the new inset values but is not rebuilt.
        if (!isOverridden)
            updateBackground();

        // 3. Set the new padding
        ViewCompat.RelativePadding.setPaddingRelative(button, start, (top0 + top) - oldTop, end, (bottom0 + bottom) - oldBottom);
    }

    /**
     * Reapplies the stroke width and color to the main shape, and the same width with the surface
     * color or 0 to the transparent layer. Tint is left unchanged. Does nothing until a tree
     * exists.
     */
    public final void updateStrokeAndTint() {
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        MaterialShapeDrawable materialShape0 = getMaterialShape(true);

        if (materialShape != null) {
            materialShape.setStroke(strokeWidth, strokeColor);

            if (materialShape0 != null) {
                int stroke0 = 0;

                if (useSurfaceColor)
                    stroke0 = s_2.y(button, R.attr.colorSurface);

                materialShape0.setStroke(strokeWidth, stroke0);
            }
        }
    }

    /**
     * Builds a fresh tree on every call, so the fields it reads must be set first. In-place
     * changes to the old shapes last only if those fields also hold them.
     */
    public final void updateBackground() {
        MaterialButton button0 = button;

        // 1. Create main shape layer
        MaterialShapeDrawable shapeDrawable0 = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable0.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shapeDrawable0, backgroundTint);
        PorterDuff.Mode tintMode = backgroundTintMode;

        if (tintMode != null)
            DrawableCompat.setTintMode(shapeDrawable0, tintMode);

        shapeDrawable0.setStroke(strokeWidth, strokeColor);

        // 2. Create the transparent surface-stroke layer and the ripple mask
        MaterialShapeDrawable shapeDrawable1 = new MaterialShapeDrawable(shapeAppearanceModel);
        // Color 0 is fully transparent, so this layer shows only its stroke.
        shapeDrawable1.setTint(0);
        int stroke0 = 0;

        if (useSurfaceColor)
            stroke0 = s_2.y(button0, R.attr.colorSurface);

        shapeDrawable1.setStroke(strokeWidth, stroke0);

        MaterialShapeDrawable shapeDrawable2 = new MaterialShapeDrawable(shapeAppearanceModel);
        DrawableCompat.setLayoutDirection(shapeDrawable2, -1);
        shapeDrawable = shapeDrawable2;

        // 3. Combine using a RippleDrawable and InsetDrawable
        ColorStateList nonNullColor = ColorStateHelper.nonNullOrDefault(rippleColor);

        // This order is what getMaterialShape relies on: index 0 is the transparent layer and
        // index 1 is the main shape.
        Drawable[] layers = new Drawable[] { shapeDrawable1, shapeDrawable0 };
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        int insetLeft0 = insetLeft;
        int insetTop0 = insetTop;
        int insetRight0 = insetRight;
        int insetBottom0 = insetBottom;

        // The same top and bottom insets that updatePadding offsets in the button's padding.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft0, insetTop0, insetRight0, insetBottom0);

        RippleDrawable rippleDrawable0 = new RippleDrawable(nonNullColor, insetDrawable, shapeDrawable);
        rippleDrawable = rippleDrawable0;

        button0.setInternalBackground(rippleDrawable0);

        // Elevation goes only to the main shape, looked up in the tree just installed.
        MaterialShapeDrawable materialShape = getMaterialShape(false);

        if (materialShape != null)
            materialShape.setElevation(elevation);
    }

    /**
     * Stores the model for the next rebuild and pushes it into both layered shapes and the
     * secondary layer of the current tree. The null checks skip lookups made before the first
     * rebuild.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearanceModel = shapeAppearance;

        if (getMaterialShape(false) != null)
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);

        if (getMaterialShape(true) != null)
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);

        if (getSecondaryShapeLayer() != null)
            getSecondaryShapeLayer().setShapeAppearanceModel(shapeAppearance);
    }
}
