/*
 * Each get call returns a new AboutActivitySubcomponentFactory built from the component's self
 * field, and nothing is cached between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class ScanSessionProvider implements Provider<Object> {
    public final AppComponent component;

    public ScanSessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AboutActivitySubcomponentFactory(component.self);
    }
}
