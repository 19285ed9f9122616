/*
 * Verifies the argument is a non-null LanguageSelectionActivity, with a wrong type throwing
 * ClassCastException and null failing requireNonNull. It then returns an injector that holds only
 * the component.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionActivity;

import java.util.Objects;

public final class LanguageSelectionActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        Objects.requireNonNull((LanguageSelectionActivity) obj);
        return new LanguageSelectionActivityMembersInjector(this.component);
    }

    public LanguageSelectionActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
