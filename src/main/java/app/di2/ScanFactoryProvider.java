/*
 * Produces a new ScanSubcomponentFactory per get call, built from the stored component's self
 * field.
 */
package app.di2;

import javax.inject.Provider;

public final class ScanFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new ScanSubcomponentFactory(this.component.self);
    }

    public ScanFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
