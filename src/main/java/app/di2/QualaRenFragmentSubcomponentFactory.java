/*
 * Maps a QualaRenFragment to its injector. The cast throws ClassCastException for other types and
 * requireNonNull rejects null. The new subcomponent gets the shared component, the module and the
 * fragment, and builds its view-model factories from them at construction.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenFragment;
import qualaren.QualaRenFragmentModule;

import java.util.Objects;

/**
 * One subcomponent per QualaRenFragment, each with its own new
 * QualaRenFragmentModule.
 */
public final class QualaRenFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        QualaRenFragment qualaRenFragment = (QualaRenFragment) obj;
        Objects.requireNonNull(qualaRenFragment);
        return new QualaRenFragmentSubcomponent(this.component, new QualaRenFragmentModule(), qualaRenFragment);
    }

    public QualaRenFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
