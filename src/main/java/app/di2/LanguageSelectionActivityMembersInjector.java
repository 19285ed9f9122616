/*
 * Injects a LanguageSelectionActivity with the component's dispatching injector and a
 * configuration manager. Each inject call asks viewModelProvider again, so whether activities
 * share one manager is decided by that provider's scope.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionActivity;

public final class LanguageSelectionActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) obj;
        languageSelectionActivity.androidInjector = this.component.dispatchingInjector();
        languageSelectionActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public LanguageSelectionActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
