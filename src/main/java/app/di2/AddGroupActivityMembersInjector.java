/*
 * Fills the injected fields of an AddGroupActivity from the shared AppComponent. It sets a new
 * dispatching injector, through which the activity's own fragments can be injected, and the
 * component's single ConfigurationManager.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupActivity;

/**
 * Sets the dispatching injector and the ConfigurationManager, which comes from the component's
 * viewModelProvider.
 */
public final class AddGroupActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        AddGroupActivity addGroupActivity = (AddGroupActivity) obj;
        addGroupActivity.androidInjector = this.component.dispatchingInjector();
        // viewModelProvider is wrapped in DoubleCheck, so every activity gets the same
        // DefaultConfigurationManager object.
        addGroupActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public AddGroupActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
