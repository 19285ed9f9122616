/*
 * Each get call creates a fresh AddGroupActivitySubcomponentFactory, passing along the self field
 * of the stored AppComponent.
 */
package app.di2;

import javax.inject.Provider;

public final class AddGroupActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new AddGroupActivitySubcomponentFactory(this.component.self);
    }

    public AddGroupActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
