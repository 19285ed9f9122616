/*
 * Forwards each animator frame's float value to the InterpolationTarget read from the behavior's
 * field i, so a running ValueAnimator drives that target; frames arriving while i is null are
 * dropped.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import app.animation.InterpolationTarget;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The cast expects the animator to produce Float values; an int-valued animator would
        // throw ClassCastException here.
        float value = (float) animation.getAnimatedValue();
        // Read again on every frame, so a target set or cleared mid-animation takes effect on the
        // next frame.
        InterpolationTarget listener = behavior.i;
        if (listener != null) {
            listener.setInterpolation(value);
        }
    }
}
