/*
 * Serves as the application class. applicationInjector builds the AppComponent from its modules
 * and this application and keeps it in the static appComponent for global access. onCreate calls
 * super.onCreate() and then runs every AppInitializer in appInitializers, passing this application
 * to each one. No order is imposed beyond that of the set's iterator.
 */
package com.rensabex.masterconnect.enduserapp.app;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.di.modules.BlePipeModule;

import app.di2.AppComponent;

import context.ContextModule;

import dagger.android.AndroidInjector;

import initialization.InitializerHolder;

import app.injection.InjectingApplication;

import java.util.Iterator;
import java.util.Set;

import modules.FactoryModule;
import app.factory.LoggerModule;

import app.startup.AppInitializer;

public final class EndUserApp extends InjectingApplication {
    public static AppComponent appComponent;
    public InitializerHolder appInitializers;

    @Override
    public final AndroidInjector<EndUserApp> applicationInjector() {
        // The assignment both stores the component in the static field and returns it as this
        // application's injector.
        return appComponent = new AppComponent(new ContextModule(), new s_2(), new BlePipeModule(), new FactoryModule(), new LoggerModule(), this);
    }

    @Override
    public final void onCreate() {
        // appInitializers is never assigned in this class and is read only after super.onCreate()
        // returns.
        super.onCreate();
        InitializerHolder holder = this.appInitializers;
        Iterator it = ((Set) holder.initializers).iterator();
        while (it.hasNext()) {
            ((AppInitializer) it.next()).initialize(this);
        }
    }
}
