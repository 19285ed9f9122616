/*
 * Each get call returns a new ScanIntroSubcomponentFactory constructed over the self field of the
 * held component.
 */
package app.di2;

import javax.inject.Provider;

public final class ScanIntroFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new ScanIntroSubcomponentFactory(this.component.self);
    }

    public ScanIntroFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
