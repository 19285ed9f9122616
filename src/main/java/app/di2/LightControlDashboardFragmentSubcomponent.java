/*
 * Injects a LightControlDashboardFragment with the dispatching injector and its view model. The
 * constructor builds a provider graph in dependency order. The fragment, wrapped as an
 * InstanceFactory, feeds a ScreenFactory. That factory, together with the DAO and light-API
 * providers, feeds a DelegateFactory. All of these, plus the component's light-repository,
 * use-case and language-manager providers, feed the view-model factory.
 */
package app.di2;

import app.factory.DelegateFactory;
import app.factory.ScreenFactory;
import app.lightcontrol.LightControlModule;
import app.lightcontrol.LightControlDashboardViewModelFactory;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardViewModel;

import java.util.Objects;

public final class LightControlDashboardFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final LightControlModule module;
    public final LightControlDashboardFragment fragment;
    public dagger.internal.InstanceFactory fragmentProvider;
    public ScreenFactory dependencyFactory;
    public DelegateFactory repositoryFactory;
    public LightControlDashboardViewModelFactory viewModelFactory;

    public LightControlDashboardFragmentSubcomponent(AppComponent appComponent, LightControlModule lightControlDashboardModule, LightControlDashboardFragment lightControlDashboardFragment) {
        this.component = appComponent;
        this.module = lightControlDashboardModule;
        this.fragment = lightControlDashboardFragment;
        // Wrapping the fragment as a factory lets it be passed wherever a provider is expected;
        // each get on it returns this same fragment.
        dagger.internal.InstanceFactory fragmentFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(lightControlDashboardFragment);
        this.fragmentProvider = fragmentFactory;
        this.dependencyFactory = new ScreenFactory(lightControlDashboardModule, fragmentFactory, 2);
        // Order matters here: repositoryFactory reads dependencyFactory, and viewModelFactory
        // below reads both, so moving these assignments earlier would pass null fields.
        this.repositoryFactory = new DelegateFactory(lightControlDashboardModule, appComponent.daoProvider, this.dependencyFactory, appComponent.lightApiProvider, 1);
        this.viewModelFactory = new LightControlDashboardViewModelFactory(this.dependencyFactory, appComponent.daoProvider, this.repositoryFactory, appComponent.lightRepositoryProvider, appComponent.useCaseProvider, appComponent.languageManagerProvider);
    }

    @Override
    public final void inject(Object obj) {
        LightControlDashboardFragment lightControlDashboardFragment = (LightControlDashboardFragment) obj;
        lightControlDashboardFragment.androidInjector = this.component.dispatchingInjector();
        LightControlDashboardFragment targetFragment = this.fragment;
        // The view-model factory is built only on first use through the lazy wrapper.
        // ViewModelProvider calls it only when the fragment's store has no
        // LightControlDashboardViewModel yet.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        LightControlDashboardViewModel lightControlDashboardViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory)
                .get(LightControlDashboardViewModel.class);
        Objects.requireNonNull(lightControlDashboardViewModel, "Cannot return null from a non-@Nullable @Provides method");
        lightControlDashboardFragment.viewModel = lightControlDashboardViewModel;
    }
}
