/*
 * Builds one of two BLE-related objects per get() call, picked by kind. Kind 0 builds a CytatoPipe
 * for a BlePipeModule; any other kind builds a LightControlCompositionDelegate for a
 * LightControlModule. The module is typed Object and cast per branch. The three providers also
 * change meaning by kind: context, repository and app state for the pipe, and repository, activity
 * args and light API for the delegate. Each instance must therefore be wired with a matching
 * module and providers, or get() throws ClassCastException.
 */
package app.factory;

import android.content.Context;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.ble2core.CytatoPipe;
import com.rensabex.masterconnect.enduserapp.di.modules.BlePipeModule;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlCompositionDelegate;

import java.util.Objects;

import app.cytato.CytatoConfiguration;
import javax.inject.Provider;
import app.state.AppState;
import app.ble2.LightApi;
import app.lightcontrol.LightControlModule;
import lightcontrol.LightControlActivityArgs;
import data.repository.HistoryRepository;
import dagger.internal.Factory;

/**
 * Builds the BLE pipe or the light control delegate from three providers, chosen by kind.
 */
public final class DelegateFactory implements Factory {
    public final int kind;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public DelegateFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                BlePipeModule moduleInstance = (BlePipeModule) module;
                // All three providers are queried before the module null check runs.
                Context ctx = (Context) firstProvider.get();
                HistoryRepository repository = (HistoryRepository) secondProvider.get();
                AppState appState = (AppState) thirdProvider.get();
                Objects.requireNonNull(moduleInstance);
                d_2.l(ctx, "context");
                d_2.l(repository, "groupRepository");
                d_2.l(appState, "appState");
                // Both the connection type provider and the credentials provider get the same
                // repository and app state objects. The pipe is built on the context only after
                // the configuration, connection type provider and credentials are all set.
                CytatoPipe.Builder builder = new CytatoPipe.Builder();
                builder.connectionTypeProvider = new BlePipeModule.TypeProvider(repository, appState);
                builder.credentials = new BlePipeModule.CredentialsProvider(repository, appState);
                builder.configuration = new CytatoConfiguration();
                return builder.build(ctx);
            }
            default: {
                LightControlModule moduleInstance = (LightControlModule) module;
                HistoryRepository repository = (HistoryRepository) firstProvider.get();
                LightControlActivityArgs args = (LightControlActivityArgs) secondProvider.get();
                LightApi blePipe = (LightApi) thirdProvider.get();
                Objects.requireNonNull(moduleInstance);
                d_2.l(repository, "groupRepository");
                d_2.l(args, "args");
                d_2.l(blePipe, "blePipe");
                // Only the groupId from the activity args reaches the delegate; ScreenFactory kind
                // 2 reads that id from the hosting activity's intent extras.
                return new LightControlCompositionDelegate(repository, args.groupId, blePipe);
            }
        }
    }
}
