/*
 * Dagger factory that builds one of three view models on each get() call, calling get() on both
 * providers every time. All ids share the same pair of provider fields, so the object behind
 * dependencyProvider must match the type that the chosen id casts it to.
 */
package app.viewmodel;

import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionViewModel;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraViewModel;

import app.factory.SchedulerProvider;

import javax.inject.Provider;

import localization.LanguageManager;

import app.viewmodel2.SettingsViewModel;

import settings.SettingsFlowSource;

/* Creates the view model selected by id from the two injected providers. */
public final class ViewModelFactoryProvider implements dagger.internal.Factory {

    /**
     * get() picks the view model by id: 0 builds LanguageSelectionViewModel, 1 builds
     * ValdeTraViewModel, and any other value builds SettingsViewModel, so an unknown id never
     * fails.
     */
    public final int id;

    /**
     * Must yield a LanguageManager for id 0 and a SettingsFlowSource for any other id. A mismatch
     * throws ClassCastException in get().
     */
    public final Provider dependencyProvider;

    /**
     * Must yield a SchedulerProvider for every id.
     */
    public final Provider schedulerProvider;

    public ViewModelFactoryProvider(Provider dependencyProvider, Provider schedulerProvider, int id) {
        this.id = id;
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns a new view model object on each call; nothing is cached.
     */
    @Override
    public final Object get() {
        int i = this.id;
        Provider schedulers = this.schedulerProvider;
        Provider dependencies = this.dependencyProvider;
        switch (i) {
            case 0:
                LanguageManager languageManager = (LanguageManager) dependencies.get();
                SchedulerProvider languageSchedulers = (SchedulerProvider) schedulers.get();
                return new LanguageSelectionViewModel(languageManager, languageSchedulers);
            case 1:
                // Id 1 and the default case read the same types from the providers and differ only
                // in which view model they build.
                SettingsFlowSource scanSource = (SettingsFlowSource) dependencies.get();
                SchedulerProvider scanSchedulers = (SchedulerProvider) schedulers.get();
                return new ValdeTraViewModel(scanSource, scanSchedulers);
            default:
                SettingsFlowSource settingsSource = (SettingsFlowSource) dependencies.get();
                SchedulerProvider settingsSchedulers = (SchedulerProvider) schedulers.get();
                return new SettingsViewModel(settingsSource, settingsSchedulers);
        }
    }
}
