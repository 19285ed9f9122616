/*
 * Fills a GroupsActivity's two injected fields from the shared component: the dispatching
 * injector, and a configuration manager that is fetched from viewModelProvider on each inject
 * call.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;

public final class GroupsActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        GroupsActivity groupsActivity = (GroupsActivity) obj;
        groupsActivity.androidInjector = this.component.dispatchingInjector();
        groupsActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public GroupsActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
