/*
 * Injects a RenameGroupActivity with the dispatching injector and a configuration manager. Both
 * come from the shared component, and the manager is fetched from viewModelProvider on each inject
 * call.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupActivity;

public final class RenameGroupActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        RenameGroupActivity renameGroupActivity = (RenameGroupActivity) obj;
        renameGroupActivity.androidInjector = this.component.dispatchingInjector();
        renameGroupActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public RenameGroupActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
