/*
 * Injects a SplashActivity with the dispatching injector, a configuration manager and a
 * SplashViewModel. The constructor gathers the component's DAO, configuration-manager, scheduler
 * and settings-flow providers, plus its permission provider factory, into one ViewModelFactory.
 * inject reaches that factory lazily through a ViewModelProvider scoped to the activity given at
 * creation.
 */
package app.di2;

import app.factory.SchedulerProvider;
import app.permission2.PermissionProviderFactory;
import app.valdetra.ViewModelFactory;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashViewModel;
import config.ConfigurationManager;
import data.repository.HistoryRepository;
import javax.inject.Provider;
import settings.SettingsFlowSource;

import java.util.Objects;

public final class SplashActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final androidx.camera.core.d_2 module;
    public final SplashActivity activity;
    public ViewModelFactory viewModelFactory;

    public SplashActivityMembersInjector(AppComponent appComponent, androidx.camera.core.d_2 viewModelModule, SplashActivity splashActivity) {
        this.component = appComponent;
        this.module = viewModelModule;
        this.activity = splashActivity;
        Provider<HistoryRepository> providesDaoProvider = appComponent.daoProvider;
        Provider<ConfigurationManager> configurationManagerProvider = appComponent.viewModelProvider;
        Provider<SchedulerProvider> schedulerProvider = appComponent.useCaseProvider;
        Provider<SettingsFlowSource> settingsFlowSourceProvider = appComponent.executorProvider;
        PermissionProviderFactory permissionProviderFactory = appComponent.permissionProviderFactory;
        // Only providers and the permission factory are handed over here; this constructor calls
        // get on none of them.
        this.viewModelFactory = new ViewModelFactory(providesDaoProvider, configurationManagerProvider, schedulerProvider, settingsFlowSourceProvider, permissionProviderFactory, 1);
    }

    @Override
    public final void inject(Object obj) {
        SplashActivity splashActivity = (SplashActivity) obj;
        splashActivity.androidInjector = this.component.dispatchingInjector();
        // The manager is assigned before the view model is requested, and is read from
        // viewModelProvider on each call rather than cached in this injector.
        splashActivity.configurationManager = this.component.viewModelProvider.get();
        SplashActivity targetActivity = this.activity;
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // ViewModelProvider reuses the SplashViewModel already in the activity's ViewModelStore,
        // for example after a rotation. The lazy factory is built and asked for a view model only
        // when none exists.
        SplashViewModel splashViewModel = new androidx.lifecycle.ViewModelProvider(targetActivity, lazyViewModelFactory.factory).get(SplashViewModel.class);
        Objects.requireNonNull(splashViewModel, "Cannot return null from a non-@Nullable @Provides method");
        splashActivity.viewModel = splashViewModel;
    }
}
