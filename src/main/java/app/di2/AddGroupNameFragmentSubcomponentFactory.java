/*
 * Creates an injector for one AddGroupNameFragment from the shared component, a new
 * AddGroupNameModule and the fragment. A non-fragment argument fails at the cast with
 * ClassCastException; null passes the cast and is then rejected by requireNonNull.
 */
package app.di2;

import args.AddGroupNameModule;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupNameFragment;

import java.util.Objects;

public final class AddGroupNameFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        AddGroupNameFragment addGroupNameFragment = (AddGroupNameFragment) obj;
        Objects.requireNonNull(addGroupNameFragment);
        return new AddGroupNameFragmentSubcomponent(this.component, new AddGroupNameModule(), addGroupNameFragment);
    }

    public AddGroupNameFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
