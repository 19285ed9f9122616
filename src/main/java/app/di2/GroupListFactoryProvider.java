package app.di2;

import inject.Provider2;

public final class GroupListFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Each call yields a fresh factory over component.self.
        return new GroupListSubcomponentFactory(this.component.self);
    }

    public GroupListFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
