package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseFragment;
import license.LicenseModule;

import java.util.Objects;

/**
 * Produces a LicenseFragmentSubcomponent for a single LicenseFragment, with a new LicenseModule
 * each time. A non-LicenseFragment argument fails at the cast, and a null one is stopped by
 * requireNonNull.
 */
public final class LicenseFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        LicenseFragment licenseFragment = (LicenseFragment) obj;
        Objects.requireNonNull(licenseFragment);
        return new LicenseFragmentSubcomponent(this.component, new LicenseModule(), licenseFragment);
    }

    public LicenseFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
