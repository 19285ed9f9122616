/*
 * Returns a new AboutFragmentSubcomponentFactory on every get call, built from the self field of
 * the component held here.
 */
package app.di2;

import javax.inject.Provider;

public final class AboutFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new AboutFragmentSubcomponentFactory(this.component.self);
    }

    public AboutFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
