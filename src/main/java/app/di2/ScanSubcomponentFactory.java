/*
 * Builds a ScanSubcomponent for each ScanFragment and binds it to that fragment, because the
 * subcomponent scopes the ScanViewModel to the fragment it was built with.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanFragment;

import java.util.Objects;

/**
 * Makes one subcomponent per ScanFragment.
 */
public final class ScanSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // A wrong type throws ClassCastException, and a null throws NullPointerException.
        ScanFragment scanFragment = (ScanFragment) obj;
        Objects.requireNonNull(scanFragment);
        // A new subcomponent per fragment, each with its own ViewModelFactory.
        return new ScanSubcomponent(this.component, scanFragment);
    }

    public ScanSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
