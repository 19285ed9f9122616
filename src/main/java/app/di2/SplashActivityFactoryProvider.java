package app.di2;

import inject.Provider2;

public final class SplashActivityFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Each call yields a fresh factory over component.self.
        return new SplashActivitySubcomponentFactory(this.component.self);
    }

    public SplashActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
