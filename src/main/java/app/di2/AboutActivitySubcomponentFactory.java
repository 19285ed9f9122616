/*
 * Creates the AboutActivity injector: it checks that the instance is a non-null AboutActivity,
 * then returns a new AboutActivityMembersInjector over the same AppComponent.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;

import java.util.Objects;

public final class AboutActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // The cast rejects other types with ClassCastException and requireNonNull rejects null;
        // the instance itself is not kept.
        Objects.requireNonNull((AboutActivity) obj);
        return new AboutActivityMembersInjector(this.component);
    }

    public AboutActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
