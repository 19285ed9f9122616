/*
 * Checks that the argument is a non-null GroupsActivity, then returns a
 * GroupsActivityMembersInjector. The activity is not kept here, because that injector needs only
 * the component.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;

import java.util.Objects;

public final class GroupsActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        Objects.requireNonNull((GroupsActivity) obj);
        return new GroupsActivityMembersInjector(this.component);
    }

    public GroupsActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
