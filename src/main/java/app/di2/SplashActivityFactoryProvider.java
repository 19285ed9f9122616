/*
 * Supplies a new SplashActivitySubcomponentFactory on every get call, passing the self field of
 * the stored component.
 */
package app.di2;

import javax.inject.Provider;

public final class SplashActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new SplashActivitySubcomponentFactory(this.component.self);
    }

    public SplashActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
