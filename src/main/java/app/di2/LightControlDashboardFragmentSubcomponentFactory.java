/*
 * Turns a LightControlDashboardFragment into its injector. The cast rejects other types with
 * ClassCastException and requireNonNull rejects null. The resulting subcomponent receives the
 * shared component along with the module and fragment, which it uses in its constructor to
 * assemble its provider graph.
 */
package app.di2;

import app.lightcontrol.LightControlModule;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;

import java.util.Objects;

/**
 * Builds one subcomponent per LightControlDashboardFragment, each holding a fresh
 * LightControlModule.
 */
public final class LightControlDashboardFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        LightControlDashboardFragment lightControlDashboardFragment = (LightControlDashboardFragment) obj;
        Objects.requireNonNull(lightControlDashboardFragment);
        return new LightControlDashboardFragmentSubcomponent(this.component, new LightControlModule(), lightControlDashboardFragment);
    }

    public LightControlDashboardFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
