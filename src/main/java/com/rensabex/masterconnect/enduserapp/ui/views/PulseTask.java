/*
 * Timer task that reposts a PulseRunnable to the layout's handler, because a Timer runs its tasks
 * on its own background thread rather than the view's.
 */
package com.rensabex.masterconnect.enduserapp.ui.views;

import java.util.TimerTask;

public final class PulseTask extends TimerTask {
    public final RipplePulseLayout layout;

    public PulseTask(RipplePulseLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.getHandler().post(new PulseRunnable(layout));
    }
}
