/*
 * Starts one ripple pulse on a RipplePulseLayout and schedules its end. run shows the ripple view
 * and starts the animator set unless the layout is already running, then posts a PulseStopRunnable
 * through the view's handler 3000 ms later, which calls the layout's stop.
 */
package com.rensabex.masterconnect.enduserapp.ui.views;

import android.animation.AnimatorSet;
import android.view.View;

public final class PulseRunnable implements Runnable {
    public final RipplePulseLayout layout;

    public PulseRunnable(RipplePulseLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        RipplePulseLayout target = layout;
        // The running flag is shared with RipplePulseLayout.stop, so a trigger during a pulse does
        // not restart the animation but still queues another stop.
        if (!target.running) {
            View view = target.rippleView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            AnimatorSet set = target.animatorSet;
            if (set != null) {
                set.start();
            }
            target.running = true;
        }
        layout.getHandler().postDelayed(new PulseStopRunnable(layout), 3000L);
    }

    public static final class PulseStopRunnable implements Runnable {
        public final RipplePulseLayout layout;

        public PulseStopRunnable(RipplePulseLayout layout) {
            this.layout = layout;
        }

        @Override
        public final void run() {
            layout.stop();
        }
    }
}
