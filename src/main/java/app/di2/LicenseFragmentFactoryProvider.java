package app.di2;

import inject.Provider2;

public final class LicenseFragmentFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Each call yields a fresh factory over component.self.
        return new LicenseFragmentSubcomponentFactory(this.component.self);
    }

    public LicenseFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
