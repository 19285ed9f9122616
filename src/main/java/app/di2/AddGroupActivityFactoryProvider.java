package app.di2;

import inject.Provider2;

public final class AddGroupActivityFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Each call yields a fresh factory over component.self.
        return new AddGroupActivitySubcomponentFactory(this.component.self);
    }

    public AddGroupActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
