package app.di2;

import inject.Provider2;

/**
 * Every get call returns a new LightControlActivitySubcomponentFactory over component.self;
 * nothing is cached.
 */
public final class RepositoryProvider2 implements Provider2<Object> {
    public final AppComponent component;

    public RepositoryProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new LightControlActivitySubcomponentFactory(component.self);
    }
}
