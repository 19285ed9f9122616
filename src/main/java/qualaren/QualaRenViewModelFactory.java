/*
 * Assembles a QualaRenViewModel from seven injected providers, including the activity and fragment
 * argument objects, and passes the values to the view model constructor in a fixed order.
 */
package qualaren;

import app.ble2.LightApi;
import app.factory.SchedulerProvider;
import javax.inject.Provider;
import lightcontrol.LightControlActivityArgs;
import app.permission.PermissionChecker;
import data.repository.HistoryRepository;
import app.state.AppState;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenViewModel;

/**
 * Builds a new QualaRenViewModel on every get, reading each provider afresh.
 */
public final class QualaRenViewModelFactory implements dagger.internal.Factory {
    /**
     * Field names do not follow the provided types. connectionRepository supplies a
     * PermissionChecker, groupRepository a HistoryRepository, qrRepository a SchedulerProvider,
     * lightRepository a LightApi and appSettings an AppState.
     */
    public final Provider<AppState> appSettings;
    public final Provider<QualaRenFragmentArgs> connectionArgs;
    public final Provider<PermissionChecker> connectionRepository;
    public final Provider<LightControlActivityArgs> groupArgs;
    public final Provider<HistoryRepository> groupRepository;
    public final Provider<LightApi> lightRepository;
    public final Provider<SchedulerProvider> qrRepository;

    public QualaRenViewModelFactory(Provider<LightControlActivityArgs> groupArgs, Provider<QualaRenFragmentArgs> connectionArgs, Provider<PermissionChecker> connectionRepository, Provider<AppState> appSettings, Provider<LightApi> lightRepository, Provider<HistoryRepository> groupRepository, Provider<SchedulerProvider> qrRepository) {
        this.groupArgs = groupArgs;
        this.connectionArgs = connectionArgs;
        this.connectionRepository = connectionRepository;
        this.appSettings = appSettings;
        this.lightRepository = lightRepository;
        this.groupRepository = groupRepository;
        this.qrRepository = qrRepository;
    }

    @Override
    public final Object get() {
        // Values go to the constructor in the factory constructor's parameter order (groupArgs,
        // connectionArgs, connectionRepository, appSettings, lightRepository, groupRepository,
        // qrRepository), not in field declaration order.
        LightControlActivityArgs lightControlActivityArgs = (LightControlActivityArgs) this.groupArgs.get();
        // If this provider yields null, as QualaRenArgsFactory does for a fragment without
        // arguments, that null reaches the view model constructor unchanged.
        QualaRenFragmentArgs qualaRenFragmentArgs = (QualaRenFragmentArgs) this.connectionArgs.get();
        PermissionChecker permissionChecker = this.connectionRepository.get();
        AppState settings = (AppState) this.appSettings.get();
        LightApi lightApi = (LightApi) this.lightRepository.get();
        HistoryRepository historyRepository = (HistoryRepository) this.groupRepository.get();
        SchedulerProvider schedulerProvider = this.qrRepository.get();
        return new QualaRenViewModel(lightControlActivityArgs, qualaRenFragmentArgs, permissionChecker, settings, lightApi, historyRepository, schedulerProvider);
    }
}
