/*
 * A check box that wraps its context in a theme overlay before construction, then reads an
 * optional button tint and a boolean flag from styled attributes. When the flag is set and the
 * button still has no tint at attach time, it applies a tint list built from three theme colors.
 * That list is built lazily once and kept in tintList. setUseMaterialThemeColors applies the list
 * or clears the tint to null.
 */
package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import widget.CompoundButtons;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.R;

import app.eventloop.StyleableArrays;

import styling.StyledAttributes;

import resources.ColorResources;

import app.theme.ThemeOverlays;

/**
 * CheckBox that can tint its button with colors taken from the material theme attributes.
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Four state sets: enabled and checked, enabled and unchecked, disabled and checked, disabled
   * and unchecked. A negative id means that state must be absent. The colors array built below is
   * indexed in this same order.
   */
  public static final int[][] COLOR_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Lazily built cache that stays null until the material tint is first requested.
   */
  public ColorStateList tintList;
  public boolean materialThemeColorsEnabled;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(
        ThemeOverlays.wrapWithOverlay(
            context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
        attrs,
        R.attr.checkboxStyle);

    // getContext() returns the overlay-wrapped context given to super, so attributes resolve
    // against the overlay rather than the raw context.
    Context context2 = getContext();
    TypedArray a =
        StyledAttributes.obtain(
            context2,
            attrs,
            StyleableArrays.MATERIAL_CHECK_BOX,
            R.attr.checkboxStyle,
            R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

    // Index 0 is read as a color state list and index 1 as a boolean. An explicit tint from
    // attributes is applied immediately.
    if (a.hasValue(0)) {
      CompoundButtons.setButtonTintList(this, ColorResources.getColorStateList(context2, a, 0));
    }

    materialThemeColorsEnabled = a.getBoolean(1, false);

    // A TypedArray must be recycled after use and cannot be read afterwards, so both values are
    // read before this line.
    a.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Deferred until attach so that a tint from attributes, or one set before attach, wins.
    // Material colors are applied only when no button tint exists yet.
    if (materialThemeColorsEnabled) {
      ColorStateList buttonTintList = CompoundButtons.getButtonTintList(this);
      if (buttonTintList == null) {
        setUseMaterialThemeColors(true);
      }
    }
  }

  // Builds the tint list once, blending the theme colors over colorSurface.
  private ColorStateList getMaterialThemeColorsTintList() {
    // Built only on the first call. Later calls return the same ColorStateList even if the theme
    // attributes have changed.
    if (tintList == null) {
      int[] colors = new int[4];
      int colorControlActivated = s_2.y(this, R.attr.colorControlActivated);
      int colorSurface = s_2.y(this, R.attr.colorSurface);
      int colorOnSurface = s_2.y(this, R.attr.colorOnSurface);
      // Entries follow COLOR_STATES order. Enabled and checked uses colorControlActivated at 1.0.
      // Enabled and unchecked uses colorOnSurface at 0.54. Both disabled states use colorOnSurface
      // at 0.38.
      colors[0] = s_2.H(colorSurface, colorControlActivated, 1.0F);
      colors[1] = s_2.H(colorSurface, colorOnSurface, 0.54F);
      colors[2] = s_2.H(colorSurface, colorOnSurface, 0.38F);
      colors[3] = s_2.H(colorSurface, colorOnSurface, 0.38F);
      tintList = new ColorStateList(COLOR_STATES, colors);
    }

    return tintList;
  }

  /**
   * Sets whether this CheckBox should use material theme attributes for its colors. These theme
   * attributes include the following:
   *
   * <ul>
   *   <li>R.attr.colorControlActivated
   *   <li>R.attr.colorSurface
   *   <li>R.attr.colorOnSurface
   * </ul>
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    materialThemeColorsEnabled = useMaterialThemeColors;
    // Passing false clears the button tint to null; it does not restore any tint read from
    // attributes in the constructor.
    CompoundButtons.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
