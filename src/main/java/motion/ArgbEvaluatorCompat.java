/*
 * Blends two colours packed as ARGB ints for Android property animations and returns a new packed
 * Integer for each animation fraction f. One shared instance is exposed as INSTANCE.
 */
package motion;

import android.animation.TypeEvaluator;

public final class ArgbEvaluatorCompat implements TypeEvaluator {
    public static final ArgbEvaluatorCompat INSTANCE = new ArgbEvaluatorCompat();

    // Colour channels are blended in linear light (gamma 2.2); alpha is blended as is.
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        // The mask with 255 after the arithmetic shift drops the sign bits that a high alpha would
        // bring in, so alpha stays between 0 and 1.
        float startAlpha = ((intValue >> 24) & 255) / 255.0f;
        // For example, red 128 becomes 128/255 ≈ 0.502, and 0.502 raised to 2.2 is about 0.22.
        float pow2 = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = ((Integer) obj2).intValue();
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        // Each channel comes from e_2.a called with the end value, the start value, f and the
        // start value again; alpha skips the power curve.
        float a = androidx.activity.e_2.a((float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d), pow2, f, pow2);
        float a2 = androidx.activity.e_2.a(pow5, pow3, f, pow3);
        float a3 = androidx.activity.e_2.a(pow6, pow4, f, pow4);
        float a4 = androidx.activity.e_2.a(((intValue2 >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        // The exponent 0.4545… is 1/2.2, so 0.22 maps back to about 0.502 and rounds to 128. The
        // result packs alpha into bits 24–31, red into 16–23, green into 8–15 and blue into 0–7.
        float f2 = ((float) Math.pow(a2, 0.45454545454545453d)) * 255.0f;
        return Integer.valueOf(Math.round(((float) Math.pow(a3, 0.45454545454545453d)) * 255.0f) | (Math.round(a4 * 255.0f) << 24) | (Math.round(((float) Math.pow(a, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(f2) << 8));
    }
}
