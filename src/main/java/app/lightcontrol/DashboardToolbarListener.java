/*
 * Forwards toolbar menu clicks to a static handler on LightControlDashboardFragment, passing along
 * the fragment this listener was built with.
 */
package app.lightcontrol;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;

public final class DashboardToolbarListener implements Toolbar.OnMenuItemClickListener {
    public final LightControlDashboardFragment fragment;

    public DashboardToolbarListener(LightControlDashboardFragment lightControlDashboardFragment) {
        this.fragment = lightControlDashboardFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean goes back to Toolbar unchanged, and true marks the click as
        // consumed.
        return LightControlDashboardFragment.onToolbarMenuItemClick(this.fragment, menuItem);
    }
}
