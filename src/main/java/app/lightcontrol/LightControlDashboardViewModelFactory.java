/*
 * Dagger factory that builds a new LightControlDashboardViewModel on each get call, calling get on
 * all six providers every time. The field names don't describe their contents: each field holds
 * the provider of the constructor parameter assigned to it. For example, schedulersProvider holds
 * the LanguageManager provider and preferencesProvider holds the SchedulerProvider provider.
 */
package app.lightcontrol;

import app.state.AppState;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardViewModel;
import dagger.internal.Factory;
import data.repository.HistoryRepository;
import javax.inject.Provider;
import localization.LanguageManager;
import lightcontrol.LightControlActivityArgs;
import app.factory.SchedulerProvider;

public final class LightControlDashboardViewModelFactory implements Factory<LightControlDashboardViewModel> {
    /**
     * Holds the LightControlActivityArgs provider despite its name.
     */
    public final Provider<LightControlActivityArgs> dashboardRepositoryProvider;
    public final Provider<HistoryRepository> deviceRepositoryProvider;
    public final Provider<AdvertisementOperations> groupRepositoryProvider;
    public final Provider<LanguageManager> schedulersProvider;
    public final Provider<SchedulerProvider> preferencesProvider;
    public final Provider<AppState> sceneScreenDataAndroidStateHandlerProvider;

    /**
     * Parameter order differs from field order: the fourth parameter supplies AppState and the
     * last one supplies LanguageManager.
     */
    public LightControlDashboardViewModelFactory(Provider<LightControlActivityArgs> argsProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<AdvertisementOperations> advertisementOperationsProvider, Provider<AppState> bleAdvertisementProvider, Provider<SchedulerProvider> preferencesProvider, Provider<LanguageManager> languageManagerProvider) {
        this.dashboardRepositoryProvider = argsProvider;
        this.deviceRepositoryProvider = historyRepositoryProvider;
        this.groupRepositoryProvider = advertisementOperationsProvider;
        this.sceneScreenDataAndroidStateHandlerProvider = bleAdvertisementProvider;
        this.preferencesProvider = preferencesProvider;
        this.schedulersProvider = languageManagerProvider;
    }

    @Override
    public LightControlDashboardViewModel get() {
        // Arguments go in the same order as the constructor parameters: args, history,
        // advertisement operations, app state, schedulers, language manager.
        return new LightControlDashboardViewModel(this.dashboardRepositoryProvider.get(), this.deviceRepositoryProvider.get(), this.groupRepositoryProvider.get(), this.sceneScreenDataAndroidStateHandlerProvider.get(), this.preferencesProvider.get(), this.schedulersProvider.get());
    }
}
