package app.lightcontrol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ui.binding.LightControlDashboardBinding;

public final class HideIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final LightControlDashboardBinding indicator;

    public HideIndicatorAnimatorListener(LightControlDashboardBinding lightControlDashboardBinding) {
        this.indicator = lightControlDashboardBinding;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View readLightStateIndicator = this.indicator.readLightStateIndicator;
        // 4 is View.INVISIBLE: the indicator hides when the animation ends but keeps its layout
        // space, unlike GONE.
        readLightStateIndicator.setVisibility(4);
    }
}
