/*
 * Gives the dispatching injector an AddGroupActivityMembersInjector for each AddGroupActivity.
 * That injector reads only the shared AppComponent, so the activity is checked here and then
 * dropped.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupActivity;

import java.util.Objects;

public final class AddGroupActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // Only checks the type and that it isn't null. The returned injector keeps no reference to
        // the activity.
        Objects.requireNonNull((AddGroupActivity) obj);
        // A new injector on every call, though it holds nothing but the component.
        return new AddGroupActivityMembersInjector(this.component);
    }

    public AddGroupActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
