/*
 * Hands out a new GroupListSubcomponentFactory for every get call, built over the stored
 * component's self field.
 */
package app.di2;

import javax.inject.Provider;

public final class GroupListFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new GroupListSubcomponentFactory(this.component.self);
    }

    public GroupListFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
