/*
 * An Action that, when run, replaces the dashboard view model's state with a copy whose read-light
 * state is ReadLightState.NONE.
 */
package app.lightcontrol;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardViewModel;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.ReadLightState;

import rxfunctions.Action;

public final class RefreshStateRunnable implements Action {
    public final LightControlDashboardViewModel viewModel;

    public RefreshStateRunnable(LightControlDashboardViewModel lightControlDashboardViewModel) {
        this.viewModel = lightControlDashboardViewModel;
    }

    @Override
    public final void run() {
        LightControlDashboardViewModel viewModel = this.viewModel;
        // getState() is read when the action runs, not when it was created, so the copy starts
        // from whatever state is current at that moment.
        viewModel.setState(DashboardState.copyWith(
                viewModel.getState(), null, null, null, null, null, null, null, ReadLightState.NONE, 127));
    }
}
