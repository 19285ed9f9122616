/*
 * Wires the app's object graph by hand. The constructor builds every provider in dependency order;
 * most are DoubleCheck-wrapped, so each object is made once, on its first get(). It then registers
 * one injector-factory provider per activity and fragment class. The injectors in this package
 * read these public fields by name when they fill an object. dispatchingInjector() turns the
 * class-to-factory map into a DispatchingAndroidInjector, and inject(EndUserApp) gives that
 * injector, with the startup initializers, to the application.
 */
package app.di2;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.data.db.AppDatabase;
import com.rensabex.masterconnect.enduserapp.di.modules.BlePipeModule;
import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;
import com.rensabex.masterconnect.enduserapp.ui.about.AboutFragment;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseFragment;
import com.rensabex.masterconnect.sdk.MasterConnect;
import com.rensabex.masterconnect.enduserapp.i18n.DefaultConfigurationManager;
import com.rensabex.masterconnect.enduserapp.i18n.DefaultLanguageManager;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupActivity;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupNameFragment;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListFragment;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupActivity;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupFragment;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionActivity;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionFragment;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;
import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.configuration.ConfigurationListener;
import app.configuration.DefaultChangeAppConfigurationUseCaseFactory;
import app.factory.AppServiceFactory;
import app.factory.DatabaseModule;
import app.factory.DatabaseModuleFactory;
import app.factory.DelegateFactory;
import app.factory.DefaultSchedulersFactory;
import app.factory.LoggerModule;
import app.factory.MasterConnectFactory;
import app.factory.SchedulerProvider;
import app.factory.ScreenFactory;
import app.factory.ServiceProvider;
import app.scan.BarcodeAnalyzer;
import androidx.camera.core.impl.utils.executor.e_2;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.intro.ScanIntroFragment;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.scan.ScanFragment;
import app.ble2.LightApi;
import app.locales.LocaleSource;
import app.locales.LocaleSourceFactory;
import app.module.AppModule;
import app.permission.PermissionChecker;
import app.permission2.PermissionProviderFactory;
import app.startup.AppInitializer;
import app.startup.ConfigurationInitializer;
import app.state.AppState;
import config.ConfigurationManager;
import context.ContextModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenFragment;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;
import data.repository.DeviceRepository;
import group2.GroupSource;
import data.repository.HistoryRepository;
import initialization.InitializerHolder;
import localization.ConfigurationAdapter;
import localization.LanguageManager;
import localization.PermissionRepository;
import modules.FactoryModule;
import settings.SettingsFlowSource;

/**
 * The app's DI root, written in the shape of the generated component that the injectors and
 * factories in app/di2 and app/factory expect: public provider fields, {@link #self} for the
 * subcomponent factories, and {@link #dispatchingInjector()} that maps each injected activity and
 * fragment class to its injector factory. Singletons are wrapped in DoubleCheck.
 */
public final class AppComponent implements AndroidInjector<EndUserApp> {
    /**
     * Field initializers run before the constructor body, so the lambdas below capture a non-null
     * component; this is the same object as this.
     */
    public final AppComponent self = this;
    public final EndUserApp application;
    public final ContextModule contextModule;
    public final s_2 mlKitModule;
    public final BlePipeModule blePipeModule;
    public final FactoryModule factoryModule;
    public final LoggerModule loggerModule;
    /**
     * Assigned before the constructor body runs, so this module and databaseModule already exist
     * when the providers below take them.
     */
    public final AppModule appModule = new AppModule();
    public final DatabaseModule databaseModule = new DatabaseModule();

    public final Provider<EndUserApp> applicationProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AppDatabase> databaseProvider;
    // The field names don't match their types; the injectors read them under these names.
    public final Provider<HistoryRepository> daoProvider;
    public final Provider<DeviceRepository> userConfigurationRepositoryProvider;
    public final Provider<ConfigurationManager> viewModelProvider;
    public final Provider<SchedulerProvider> useCaseProvider;
    public final Provider<SettingsFlowSource> executorProvider;
    public final PermissionProviderFactory permissionUseCaseProvider;
    public final PermissionProviderFactory permissionProviderFactory;
    public final Provider<PermissionChecker> permissionCheckerProvider;
    public final Provider<LanguageManager> languageManagerProvider;
    public final Provider<Object> barcodeScannerProvider;
    /**
     * Typed Object, so users must cast what they get; ScanSubcomponent casts the analyzer to
     * ScanListenerRegistry.
     */
    public final Provider<Object> barcodeAnalyzerProvider;
    public final Provider<Object> qrDecoderProvider;
    /**
     * Always yields AppState.INSTANCE, through the InstanceFactory built in the constructor.
     */
    public final Provider<AppState> lightRepositoryProvider;
    // The lights' API (CytatoPipe, built by DelegateFactory kind 0).
    public Provider<LightApi> lightApiProvider;
    // The SDK object (MasterConnectFactory kind 1) and the licence source on it (kind 0).
    public final Provider<MasterConnect> masterConnectProvider;
    public final Provider<GroupSource> groupSourceProvider;

    /**
     * Each field below yields an injector factory for one class. injectorFactories() maps the
     * classes to them, and because the value type is Object, the map cast there is unchecked.
     */
    public final Provider<Object> splashActivityFactoryProvider;
    public final Provider<Object> groupsActivityFactoryProvider;
    public final Provider<Object> consentsActivityFactoryProvider;
    public final Provider<Object> termsOfUseFragmentFactoryProvider;
    public final Provider<Object> valdeTraActivityFactoryProvider;
    public final Provider<Object> languageSelectionActivityFactoryProvider;
    public final Provider<Object> languageSelectionFragmentFactoryProvider;
    public final Provider<Object> aboutActivityFactoryProvider;
    public final Provider<Object> aboutFragmentFactoryProvider;
    public final Provider<Object> licenseFragmentFactoryProvider;
    public final Provider<Object> groupListFragmentFactoryProvider;
    public final Provider<Object> addGroupActivityFactoryProvider;
    public final Provider<Object> addGroupNameFragmentFactoryProvider;
    public final Provider<Object> renameGroupActivityFactoryProvider;
    public final Provider<Object> renameGroupFragmentFactoryProvider;
    public final Provider<Object> lightControlActivityFactoryProvider;
    public final Provider<Object> qualaRenFragmentFactoryProvider;
    public final Provider<Object> lightControlDashboardFragmentFactoryProvider;
    public final Provider<Object> scanFactoryProvider;
    public final Provider<Object> scanIntroFactoryProvider;

    /**
     * The steps can't be reordered freely: each provider is built from providers assigned above
     * it. For example, databaseProvider takes contextProvider, and daoProvider takes
     * databaseProvider.
     */
    @SuppressWarnings("unchecked")
    public AppComponent(ContextModule contextModule, s_2 mlKitModule, BlePipeModule blePipeModule, FactoryModule factoryModule, LoggerModule loggerModule, EndUserApp application) {
        this.contextModule = contextModule;
        this.mlKitModule = mlKitModule;
        this.blePipeModule = blePipeModule;
        this.factoryModule = factoryModule;
        this.loggerModule = loggerModule;
        this.application = application;

        // InstanceFactory returns the given application on every get().
        this.applicationProvider = InstanceFactory.create(application);
        // DoubleCheck.provider caches the first get() result. The context, the database and every
        // wrapped service below are therefore created lazily and at most once for the component's
        // life.
        this.contextProvider = DoubleCheck.provider(new AppServiceFactory(appModule, applicationProvider, 2));
        this.databaseProvider = DoubleCheck.provider(new DatabaseModuleFactory(databaseModule, contextProvider, 0));
        // daoProvider and userConfigurationRepositoryProvider both read the one cached database
        // through databaseProvider.
        this.daoProvider = DoubleCheck.provider(new DatabaseModuleFactory(databaseModule, databaseProvider, 1));
        this.userConfigurationRepositoryProvider = DoubleCheck.provider(new DatabaseModuleFactory(databaseModule, databaseProvider, 2));
        // The lambda reads userConfigurationRepositoryProvider only on the first get(), after
        // construction has finished. A new ConfigurationAdapter goes into the manager, but
        // DoubleCheck ensures only one manager is ever made.
        this.viewModelProvider = DoubleCheck.provider(() -> new DefaultConfigurationManager(
                userConfigurationRepositoryProvider.get(),
                (ConfigurationListener) DefaultChangeAppConfigurationUseCaseFactory.InstanceHolder.INSTANCE.get(),
                new ConfigurationAdapter()));
        // DoubleCheck caches what the holder returns, so every get() sees one SchedulerProvider.
        this.useCaseProvider = DoubleCheck.provider(DefaultSchedulersFactory.SingletonHolder.INSTANCE);
        this.executorProvider = DoubleCheck.provider(new AppServiceFactory(appModule, contextProvider, 1));
        // Neither permission factory is wrapped in DoubleCheck, so nothing here caches what they
        // return; the second is built over the first.
        this.permissionUseCaseProvider = new PermissionProviderFactory(contextProvider, 0);
        this.permissionProviderFactory = new PermissionProviderFactory(permissionUseCaseProvider, 1);
        // Not wrapped in DoubleCheck either, so each get() goes back to AppServiceFactory.
        this.permissionCheckerProvider = new AppServiceFactory(appModule, contextProvider, 0);
        // Gets the same ConfigurationManager object that the activities receive, because
        // viewModelProvider is cached.
        this.languageManagerProvider = DoubleCheck.provider(() -> new DefaultLanguageManager(
                (LocaleSource) LocaleSourceFactory.InstanceHolder.INSTANCE.get(),
                viewModelProvider.get(),
                new PermissionRepository()));
        this.barcodeScannerProvider = DoubleCheck.provider(new ServiceProvider(mlKitModule, 1));
        // ScreenFactory kind 0: one analyzer,
        // shared by the camera of the scan screen and the scan view model that listens to it.
        this.barcodeAnalyzerProvider = DoubleCheck.provider(new ScreenFactory(mlKitModule, barcodeScannerProvider, 0));
        // Not wrapped in DoubleCheck, so nothing here caches the decoder between get() calls.
        this.qrDecoderProvider = new ServiceProvider(new e_2(), 2);
        this.lightRepositoryProvider = InstanceFactory.create(AppState.INSTANCE);
        // Draws on the context, daoProvider and the AppState provider, all of which are assigned
        // above.
        this.lightApiProvider = DoubleCheck.provider(new DelegateFactory(blePipeModule, contextProvider, daoProvider, lightRepositoryProvider, 0));
        this.masterConnectProvider = DoubleCheck.provider(new MasterConnectFactory(loggerModule, contextProvider, 1));
        // Built from masterConnectProvider, so the group source and any direct user of the SDK
        // share the one MasterConnect object.
        this.groupSourceProvider = DoubleCheck.provider(new MasterConnectFactory(loggerModule, masterConnectProvider, 0));

        this.splashActivityFactoryProvider = new SplashActivityFactoryProvider(this);
        this.groupsActivityFactoryProvider = new HistoryViewModelProvider(this);
        this.consentsActivityFactoryProvider = new ConsentsActivityFactoryProvider(this);
        this.termsOfUseFragmentFactoryProvider = new TermsOfUseFragmentFactoryProvider(this);
        this.valdeTraActivityFactoryProvider = new ValdeTraActivityFactoryProvider(this);
        // A lambda rather than a provider class: every get() returns a new factory bound to self.
        this.languageSelectionActivityFactoryProvider = () -> new LanguageSelectionActivitySubcomponentFactory(self);
        this.languageSelectionFragmentFactoryProvider = new LanguageSelectionFragmentFactoryProvider(this);
        this.aboutActivityFactoryProvider = new ScanSessionProvider(this);
        this.aboutFragmentFactoryProvider = new AboutFragmentFactoryProvider(this);
        this.licenseFragmentFactoryProvider = new LicenseFragmentFactoryProvider(this);
        this.groupListFragmentFactoryProvider = new GroupListFactoryProvider(this);
        this.addGroupActivityFactoryProvider = new AddGroupActivityFactoryProvider(this);
        this.addGroupNameFragmentFactoryProvider = new AddGroupNameFragmentFactoryProvider(this);
        this.renameGroupActivityFactoryProvider = () -> new RenameGroupActivitySubcomponentFactory(self);
        this.renameGroupFragmentFactoryProvider = new RenameGroupFragmentFactoryProvider(this);
        this.lightControlActivityFactoryProvider = new RepositoryProvider2(this);
        this.qualaRenFragmentFactoryProvider = new QualaRenFragmentFactoryProvider(this);
        this.lightControlDashboardFragmentFactoryProvider = new LightControlDashboardFragmentFactoryProvider(this);
        this.scanFactoryProvider = new ScanFactoryProvider(this);
        this.scanIntroFactoryProvider = new ScanIntroFactoryProvider(this);
    }

    /**
     * The injector factories by the class that they inject.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // A LinkedHashMap keeps registration order, and a new map is built on every call, so each
        // dispatching injector gets its own map over the same providers.
        Map<Class<?>, Provider<?>> map = new LinkedHashMap<>();
        map.put(SplashActivity.class, splashActivityFactoryProvider);
        map.put(GroupsActivity.class, groupsActivityFactoryProvider);
        map.put(ConsentsActivity.class, consentsActivityFactoryProvider);
        map.put(TermsOfUseFragment.class, termsOfUseFragmentFactoryProvider);
        map.put(ValdeTraActivity.class, valdeTraActivityFactoryProvider);
        map.put(LanguageSelectionActivity.class, languageSelectionActivityFactoryProvider);
        map.put(LanguageSelectionFragment.class, languageSelectionFragmentFactoryProvider);
        map.put(AboutActivity.class, aboutActivityFactoryProvider);
        map.put(AboutFragment.class, aboutFragmentFactoryProvider);
        map.put(LicenseFragment.class, licenseFragmentFactoryProvider);
        map.put(GroupListFragment.class, groupListFragmentFactoryProvider);
        map.put(AddGroupActivity.class, addGroupActivityFactoryProvider);
        map.put(AddGroupNameFragment.class, addGroupNameFragmentFactoryProvider);
        map.put(RenameGroupActivity.class, renameGroupActivityFactoryProvider);
        map.put(RenameGroupFragment.class, renameGroupFragmentFactoryProvider);
        map.put(LightControlActivity.class, lightControlActivityFactoryProvider);
        map.put(QualaRenFragment.class, qualaRenFragmentFactoryProvider);
        map.put(LightControlDashboardFragment.class, lightControlDashboardFragmentFactoryProvider);
        map.put(ScanFragment.class, scanFactoryProvider);
        map.put(ScanIntroFragment.class, scanIntroFactoryProvider);
        // The raw cast checks nothing at run time. Each value's get() must return an
        // AndroidInjector.Factory, or dispatch fails with a ClassCastException when that class is
        // injected.
        @SuppressWarnings({"unchecked", "rawtypes"})
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = (Map) map;
        return factories;
    }

    /**
     * Built anew on each call from injectorFactories(), with no String-keyed entries. Every
     * activity and fragment injector calls this, so each injected object gets its own
     * DispatchingAndroidInjector. It looks up the exact class of the object it injects, so an
     * unregistered class is rejected.
     */
    public DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(EndUserApp app) {
        // Set first, so the application has its dispatcher by the time the initializers are
        // stored.
        app.dispatchingAndroidInjector = dispatchingInjector();
        // A LinkedHashSet keeps insertion order, so InitializerHolder receives kind 0 before kind
        // 1.
        Set<AppInitializer> initializers = new LinkedHashSet<>();
        initializers.add(new ConfigurationInitializer(0));
        initializers.add(new ConfigurationInitializer(1));
        app.appInitializers = new InitializerHolder(initializers);
    }
}
