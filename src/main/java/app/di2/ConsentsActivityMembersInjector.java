/*
 * Fills a ConsentsActivity from the shared AppComponent. It sets a new dispatching injector,
 * through which the activity can pass its fragments to their registered factories, and the
 * component's one ConfigurationManager.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity;

/**
 * Sets only the injector and the ConfigurationManager: the activity has no view model.
 */
public final class ConsentsActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        ConsentsActivity consentsActivity = (ConsentsActivity) obj;
        consentsActivity.androidInjector = this.component.dispatchingInjector();
        // The same DefaultConfigurationManager that every other activity receives, cached by
        // DoubleCheck.
        consentsActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public ConsentsActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
