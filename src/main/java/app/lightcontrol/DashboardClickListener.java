/*
 * One click listener serves two dashboard buttons, chosen by kind: 0 closes the hosting activity,
 * and any other value toggles light power by pushing a new value into the view model's
 * powerChanges stream.
 */
package app.lightcontrol;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardViewModel;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final LightControlDashboardFragment fragment;

    public DashboardClickListener(LightControlDashboardFragment lightControlDashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = lightControlDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                // getActivity() returns null once the fragment is detached, so finishing is
                // skipped rather than throwing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                LightControlDashboardFragment fragment = this.fragment;
                LightControlDashboardViewModel viewModel = fragment.getViewModel();
                // Emits the inverse of the fragment's current lightsOn flag: with the lights on,
                // false is pushed to powerChanges, and with them off, true is pushed.
                boolean isLightOn = !fragment.getLightsOn();
                viewModel.getPowerChanges().onNext(isLightOn);
                return;
            }
        }
    }
}
