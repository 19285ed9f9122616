/*
 * Shared interpolators and a colour evaluator for motion code, each created once when the class
 * loads.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class MotionConstants {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * This is a separate instance from ArgbEvaluatorCompat.INSTANCE, and the two behave alike
     * because that class has no instance fields.
     */
    public static final ArgbEvaluatorCompat argbEvaluator = new ArgbEvaluatorCompat();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
