/*
 * Injects a LicenseFragment with the dispatching injector and a LicenseViewModel. The constructor
 * chains two factories: a ScreenFactory over the LicenseModule and the context provider, which in
 * turn feeds a ScreenViewModelFactory together with the group-source and use-case providers.
 */
package app.di2;

import app.factory.ScreenFactory;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseFragment;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseViewModel;
import config.ScreenViewModelFactory;
import license.LicenseModule;

import java.util.Objects;

public final class LicenseFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final LicenseModule module;
    public final LicenseFragment fragment;
    public ScreenFactory dependencyFactory;
    public ScreenViewModelFactory viewModelFactory;

    public LicenseFragmentSubcomponent(AppComponent appComponent, LicenseModule licenseModule, LicenseFragment licenseFragment) {
        this.component = appComponent;
        this.module = licenseModule;
        this.fragment = licenseFragment;
        this.dependencyFactory = new ScreenFactory(licenseModule, appComponent.contextProvider, 1);
        // This must follow the line above: the view-model factory takes the dependencyFactory
        // field, which stays null until that assignment.
        this.viewModelFactory = new ScreenViewModelFactory(appComponent.groupSourceProvider, appComponent.useCaseProvider, this.dependencyFactory, 2);
    }

    @Override
    public final void inject(Object obj) {
        LicenseFragment licenseFragment = (LicenseFragment) obj;
        licenseFragment.androidInjector = this.component.dispatchingInjector();
        LicenseFragment targetFragment = this.fragment;
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // The owner is the fragment stored at construction, so the view model lives in that
        // fragment's ViewModelStore and is reused on later inject calls for it.
        LicenseViewModel licenseViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory).get(LicenseViewModel.class);
        Objects.requireNonNull(licenseViewModel, "Cannot return null from a non-@Nullable @Provides method");
        licenseFragment.viewModel = licenseViewModel;
    }
}
