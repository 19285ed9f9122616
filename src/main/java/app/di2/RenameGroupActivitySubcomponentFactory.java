/*
 * Requires a non-null RenameGroupActivity: other types fail the cast with ClassCastException and
 * null fails requireNonNull. It returns a members injector that keeps only the component.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupActivity;

import java.util.Objects;

public final class RenameGroupActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        Objects.requireNonNull((RenameGroupActivity) obj);
        return new RenameGroupActivityMembersInjector(this.component);
    }

    public RenameGroupActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
