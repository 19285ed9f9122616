/*
 * Turns a RenameGroupFragment into a RenameGroupFragmentInjector that receives the shared
 * component, a new RenameGroupArgsHolder and the fragment. Other types fail at the cast with
 * ClassCastException, and null is rejected by requireNonNull.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupFragment;
import renamegroup.RenameGroupArgsHolder;

import java.util.Objects;

public final class RenameGroupFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        RenameGroupFragment renameGroupFragment = (RenameGroupFragment) obj;
        Objects.requireNonNull(renameGroupFragment);
        return new RenameGroupFragmentInjector(this.component, new RenameGroupArgsHolder(), renameGroupFragment);
    }

    public RenameGroupFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
