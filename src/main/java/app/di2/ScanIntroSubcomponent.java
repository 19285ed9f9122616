/*
 * Injects one ScanIntroFragment. The constructor fixes the fragment that scopes the view model and
 * prepares a ViewModelFactoryProvider over the component's settings source and schedulers. inject
 * then sets a new dispatching injector and takes the SettingsViewModel from androidx
 * ViewModelProvider for that fragment, which creates it through the factory only when the
 * fragment's store has none yet.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.intro.ScanIntroFragment;

import java.util.Objects;

import app.viewmodel.ViewModelFactoryProvider;
import app.viewmodel2.SettingsViewModel;

/**
 * Injects a ScanIntroFragment. Its view model (ViewModelFactoryProvider default kind) holds the
 * settings source and the schedulers.
 */
public final class ScanIntroSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final ScanIntroFragment fragment;
    public ViewModelFactoryProvider viewModelFactory;

    public ScanIntroSubcomponent(AppComponent appComponent, ScanIntroFragment scanIntroFragment) {
        this.component = appComponent;
        this.fragment = scanIntroFragment;
        // Built once per subcomponent, so repeated inject calls on the same subcomponent reuse
        // this provider.
        this.viewModelFactory = new ViewModelFactoryProvider(appComponent.executorProvider, appComponent.useCaseProvider, 2);
    }

    @Override
    public final void inject(Object obj) {
        ScanIntroFragment scanIntroFragment = (ScanIntroFragment) obj;
        scanIntroFragment.androidInjector = this.component.dispatchingInjector();
        // DoubleCheck.lazy wraps the provider so that its get() runs at most once, when first
        // asked.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // this.fragment, not obj, owns the ViewModelStore, so obj must be the fragment this
        // subcomponent was made for.
        SettingsViewModel settingsViewModel = new androidx.lifecycle.ViewModelProvider(this.fragment, lazyViewModelFactory.factory)
                .get(SettingsViewModel.class);
        Objects.requireNonNull(settingsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        scanIntroFragment.viewModel = settingsViewModel;
    }
}
