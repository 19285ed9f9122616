/*
 * Supplies a new LicenseFragmentSubcomponentFactory on each get call, built over the self field of
 * the stored component.
 */
package app.di2;

import javax.inject.Provider;

public final class LicenseFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new LicenseFragmentSubcomponentFactory(this.component.self);
    }

    public LicenseFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
