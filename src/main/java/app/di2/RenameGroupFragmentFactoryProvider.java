/*
 * Returns a new RenameGroupFragmentSubcomponentFactory on each get call, built over the self field
 * of the held component.
 */
package app.di2;

import javax.inject.Provider;

public final class RenameGroupFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new RenameGroupFragmentSubcomponentFactory(this.component.self);
    }

    public RenameGroupFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
