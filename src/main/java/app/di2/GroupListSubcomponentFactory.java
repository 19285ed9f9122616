/*
 * Checks the GroupListFragment that the dispatching injector passes in, then returns a
 * GroupListFragmentInjector that holds only the AppComponent, so the fragment itself is not kept.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListFragment;

import java.util.Objects;

/**
 * Returns a GroupListFragmentInjector per fragment.
 */
public final class GroupListSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // A wrong type fails the cast, and a null fails requireNonNull.
        GroupListFragment groupListFragment = (GroupListFragment) obj;
        Objects.requireNonNull(groupListFragment);
        // A new injector on each call; it reads every dependency from the component only when
        // inject runs.
        return new GroupListFragmentInjector(this.component);
    }

    public GroupListSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
