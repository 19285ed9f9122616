/*
 * Every get call yields a new LanguageSelectionFragmentSubcomponentFactory, constructed over the
 * self field of the stored component.
 */
package app.di2;

import javax.inject.Provider;

public final class LanguageSelectionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new LanguageSelectionFragmentSubcomponentFactory(this.component.self);
    }

    public LanguageSelectionFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
