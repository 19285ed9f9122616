/*
 * Each get call returns a new LightControlActivitySubcomponentFactory built from the component's
 * self field, and nothing is cached between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class RepositoryProvider2 implements Provider<Object> {
    public final AppComponent component;

    public RepositoryProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new LightControlActivitySubcomponentFactory(component.self);
    }
}
