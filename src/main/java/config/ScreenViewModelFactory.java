/*
 * get constructs a new view model on every call, choosing the class by kind and filling its
 * constructor from the three providers.
 */
package config;

import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseViewModel;

import javax.inject.Provider;

import app.factory.SchedulerProvider;
import app.ui.LicenseSource;
import app.terms.TermsOfUseArgs;
import dagger.internal.Factory;
import group2.GroupSource;
import settings.SettingsFlowSource;

/**
 * Creates a screen's view model, chosen by kind, from the three providers the screen's
 * subcomponent hands in.
 */
public final class ScreenViewModelFactory implements Factory {
    public final int kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ScreenViewModelFactory(Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        // Only kind 2 gives LicenseViewModel; any other kind gives TermsOfUseViewModel.
        switch (kind) {
            case 2:
                // Each provider's value is cast to the constructor parameter at the same position,
                // so providers handed in the wrong order throw ClassCastException here.
                return new LicenseViewModel((GroupSource) provider1.get(), (SchedulerProvider) provider2.get(), (LicenseSource) provider3.get());
            default:
                // For this kind the order is arguments, settings source, then scheduler, which
                // differs from the license case.
                return new TermsOfUseViewModel((TermsOfUseArgs) provider1.get(), (SettingsFlowSource) provider2.get(), (SchedulerProvider) provider3.get());
        }
    }
}
