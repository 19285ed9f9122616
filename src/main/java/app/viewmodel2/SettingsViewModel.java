/*
 * A view model holding a settings flow source and a scheduler provider, both set at construction;
 * its onLoad is empty, so loading starts no work here.
 */
package app.viewmodel2;

import app.factory.SchedulerProvider;
import settings.SettingsFlowSource;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel<Object, Object> {
    public final SettingsFlowSource preferences;
    public final SchedulerProvider schedulers;

    public SettingsViewModel(SettingsFlowSource preferences, SchedulerProvider schedulers) {
        this.preferences = preferences;
        this.schedulers = schedulers;
    }

    @Override
    public final void onLoad() {
    }
}
