/*
 * Returns a new TermsOfUseFragmentSubcomponentFactory on each get call, built over the self field
 * of the held component.
 */
package app.di2;

import javax.inject.Provider;

public final class TermsOfUseFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new TermsOfUseFragmentSubcomponentFactory(this.component.self);
    }

    public TermsOfUseFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
