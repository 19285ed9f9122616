package app.di2;

import inject.Provider2;

public final class LanguageSelectionFragmentFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        // Returns a new factory per get(), bound to component.self rather than this.component.
        return new LanguageSelectionFragmentSubcomponentFactory(this.component.self);
    }

    public LanguageSelectionFragmentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
