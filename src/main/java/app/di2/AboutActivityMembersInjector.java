/*
 * A field injector for AboutActivity, built around one AppComponent from which inject takes the
 * dispatching injector and a provided value.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;

/**
 * Sets only the injector and the ConfigurationManager: the activity has no view model; its
 * fragments are injected through the injector set here.
 */
public final class AboutActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for anything other than an AboutActivity.
        AboutActivity aboutActivity = (AboutActivity) obj;
        aboutActivity.androidInjector = this.component.dispatchingInjector();
        // The provider is asked again on every inject, not once per injector.
        aboutActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public AboutActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
