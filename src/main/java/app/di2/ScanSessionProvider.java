package app.di2;

import inject.Provider2;

/**
 * Every get call returns a new AboutActivitySubcomponentFactory over component.self.
 */
public final class ScanSessionProvider implements Provider2<Object> {
    public final AppComponent component;

    public ScanSessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AboutActivitySubcomponentFactory(component.self);
    }
}
