package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.ArgbCurve;
import interpolator.FastOutLinearInCurve;
import interpolator.FastOutSlowInCurve;

public final class MotionConstants {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final ArgbCurve argbEvaluator = new ArgbCurve();
    public static final FastOutSlowInCurve fastOutSlowInInterpolator = new FastOutSlowInCurve();
    public static final FastOutLinearInCurve fastOutLinearInInterpolator = new FastOutLinearInCurve();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
