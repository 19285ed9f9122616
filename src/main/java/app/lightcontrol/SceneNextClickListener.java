/*
 * A click listener that asks the dashboard view model to move to the scene after the index it was
 * constructed with.
 */
package app.lightcontrol;

import android.view.View;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;

public final class SceneNextClickListener implements View.OnClickListener {
    public final LightControlDashboardFragment fragment;
    public final int sceneIndex;

    public SceneNextClickListener(LightControlDashboardFragment lightControlDashboardFragment, int sceneIndex) {
        this.fragment = lightControlDashboardFragment;
        this.sceneIndex = sceneIndex;
    }

    @Override
    public final void onClick(View view) {
        LightControlDashboardFragment fragment = this.fragment;
        int sceneIndex = this.sceneIndex;
        // Adds 1 and narrows to short: index 2 sends 3, and index 32767 wraps to -32768.
        fragment.getViewModel().getSceneChanges().onNext((short) (sceneIndex + 1));
    }
}
