package app.di2;

import inject.Provider2;

public final class ScanIntroFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // A new factory on every get(), built from component.self.
        return new ScanIntroSubcomponentFactory(this.component.self);
    }

    public ScanIntroFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
