/*
 * Builds either a ScanViewModel or a SplashViewModel from five injected providers, with kind
 * choosing which one. Each get call asks every provider for a value and constructs a new view
 * model, so this factory keeps no instance between calls.
 */
package app.valdetra;

import app.factory.SchedulerProvider;
import javax.inject.Provider;
import app.permission.PermissionChecker;
import app.permission2.PermissionListener;
import app.scan.ScanListenerRegistry;
import config.ConfigurationManager;
import data.repository.HistoryRepository;
import settings.SettingsFlowSource;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanViewModel;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashViewModel;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final int kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int kind) {
        this.kind = kind;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public Object get() {
        // The five providers are positional, and their meaning depends on kind. For 0 they supply
        // listener registry, history, scheduler, permission checker and QR decoder. For any other
        // value they supply history, configuration, scheduler, settings and permission listener. A
        // provider returning the wrong type fails with ClassCastException when get runs.
        switch (this.kind) {
            case 0:
                return new ScanViewModel((ScanListenerRegistry) this.provider1.get(), (HistoryRepository) this.provider2.get(), (SchedulerProvider) this.provider3.get(), (PermissionChecker) this.provider4.get(), (QrDecoder) this.provider5.get());
            default:
                return new SplashViewModel((HistoryRepository) this.provider1.get(), (ConfigurationManager) this.provider2.get(), (SchedulerProvider) this.provider3.get(), (SettingsFlowSource) this.provider4.get(), (PermissionListener) this.provider5.get());
        }
    }
}
