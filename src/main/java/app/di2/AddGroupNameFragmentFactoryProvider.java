/*
 * Supplies a new AddGroupNameFragmentSubcomponentFactory per get call, constructed over the held
 * component's self field rather than any cached factory.
 */
package app.di2;

import javax.inject.Provider;

public final class AddGroupNameFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new AddGroupNameFragmentSubcomponentFactory(this.component.self);
    }

    public AddGroupNameFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
