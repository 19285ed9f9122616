/*
 * Keeps the paints and colors for drawing a gauge from one base color, plus shared gradient stop
 * arrays and a reusable arc path. applyColor derives three alpha variants of the base color and
 * puts only the fill variant on fillPaint. The constructor applies opaque black, clears the
 * background paint, then builds the outline paint and copies it into tintPaint.
 */
package ui.gauge;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/** Paints and colors derived from one base color. */
public final class GaugePaints {

    public static final int[] THREE_STOP_COLORS = new int[3];
    public static final float[] THREE_STOP_POSITIONS = {0.0F, 0.5F, 1.0F};
    public static final int[] FOUR_STOP_COLORS = new int[4];
    /**
     * The first two stops share position 0.0, so the four colors span the same three positions as
     * the three-stop set.
     */
    public static final float[] FOUR_STOP_POSITIONS = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Path arcPath = new Path();

    public int fillColor;
    public int strokeColor;
    public int shadowColor;

    public Paint backgroundPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint outlinePaint;
    public final Paint tintPaint;

    public GaugePaints() {
        // Field initializers have already created fillPaint, so applyColor can set it here; opaque
        // black gives fillColor 0x44000000.
        applyColor(0xFF000000);
        backgroundPaint.setColor(0x00000000);
        outlinePaint = new Paint(Paint.DITHER_FLAG);
        outlinePaint.setStyle(Paint.Style.FILL);
        // Copies the dither flag and FILL style as they are at this point; later changes to
        // outlinePaint do not carry over.
        tintPaint = new Paint(outlinePaint);
    }

    public final void applyColor(int color) {
        // Alpha 68 of 255 (0x44, about 27%) for the fill, 20 (0x14) for the stroke and 0 for the
        // shadow, which is fully transparent; the RGB part of color is kept.
        fillColor = ColorUtils.setAlphaComponent(color, 68);
        strokeColor = ColorUtils.setAlphaComponent(color, 20);
        shadowColor = ColorUtils.setAlphaComponent(color, 0);
        fillPaint.setColor(fillColor);
    }
}
