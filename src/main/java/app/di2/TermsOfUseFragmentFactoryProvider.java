package app.di2;

import inject.Provider2;

public final class TermsOfUseFragmentFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Each get() returns a new factory, built over component.self rather than over
        // this.component.
        return new TermsOfUseFragmentSubcomponentFactory(this.component.self);
    }

    public TermsOfUseFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
