/*
 * Supplies one of three objects per get() call, picked by the kind fixed at construction. Kind 0
 * builds a new AndroidPermissionChecker and kind 1 a new PreferencesImpl, both on the Context from
 * contextProvider. Any other kind returns the application context of the EndUserApp that the same
 * provider yields. The provider's value is cast differently per branch, so each instance must be
 * wired with a provider whose type matches its kind, or get() throws ClassCastException. appModule
 * is only null-checked and never called.
 */
package app.factory;

import android.content.Context;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.data.preferences.PreferencesImpl;

import java.util.Objects;

import app.module.AppModule;
import app.permission.AndroidPermissionChecker;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds context-based app services, chosen by kind.
 */
public final class AppServiceFactory implements Factory {
    public final int kind;
    public final AppModule appModule;
    public final Provider contextProvider;

    public AppServiceFactory(AppModule appModule, Provider contextProvider, int kind) {
        this.kind = kind;
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AppModule modOk = appModule;
                // The provider is queried before the module null check, so provider.get() still
                // runs when appModule is null.
                Context ctx = (Context) contextProvider.get();
                Objects.requireNonNull(modOk);
                d_2.l(ctx, "context");
                return new AndroidPermissionChecker(ctx);
            }
            case 1: {
                AppModule modOk = appModule;
                Context ctx = (Context) contextProvider.get();
                Objects.requireNonNull(modOk);
                d_2.l(ctx, "context");
                return new PreferencesImpl(ctx);
            }
            default: {
                AppModule modOk = appModule;
                EndUserApp app = (EndUserApp) contextProvider.get();
                Objects.requireNonNull(modOk);
                d_2.l(app, "application");
                // The object handed out is the application context returned by
                // getApplicationContext(), not the EndUserApp instance itself.
                Context appCtx = app.getApplicationContext();
                d_2.k(appCtx, "application.applicationContext");
                return appCtx;
            }
        }
    }
}
