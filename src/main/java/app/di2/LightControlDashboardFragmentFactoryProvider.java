/*
 * Each get call produces a new LightControlDashboardFragmentSubcomponentFactory, passing it the
 * self field of the component held by this provider.
 */
package app.di2;

import javax.inject.Provider;

public final class LightControlDashboardFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new LightControlDashboardFragmentSubcomponentFactory(this.component.self);
    }

    public LightControlDashboardFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
