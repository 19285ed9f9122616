/*
 * Makes the ScanIntroSubcomponent for a ScanIntroFragment, binding it to that fragment so its
 * SettingsViewModel is scoped to the fragment's ViewModelStore.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.intro.ScanIntroFragment;

import java.util.Objects;

/**
 * Makes one subcomponent per ScanIntroFragment.
 */
public final class ScanIntroSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // A wrong type throws ClassCastException, and a null throws NullPointerException.
        ScanIntroFragment scanIntroFragment = (ScanIntroFragment) obj;
        Objects.requireNonNull(scanIntroFragment);
        // A new subcomponent on each call, so each fragment has its own view model factory.
        return new ScanIntroSubcomponent(this.component, scanIntroFragment);
    }

    public ScanIntroSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
