/*
 * Hides the dashboard's read-light-state indicator when the animation this listener is attached to
 * ends.
 */
package app.lightcontrol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rensabex.masterconnect.enduserapp.databinding.FragmentLightControlDashboardBinding;

public final class HideIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final FragmentLightControlDashboardBinding indicator;

    public HideIndicatorAnimatorListener(FragmentLightControlDashboardBinding lightControlDashboardBinding) {
        this.indicator = lightControlDashboardBinding;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View readLightStateIndicator = this.indicator.readLightStateIndicator;
        // 4 is View.INVISIBLE, so the indicator stops drawing but keeps its layout space, unlike
        // GONE.
        readLightStateIndicator.setVisibility(4);
    }
}
