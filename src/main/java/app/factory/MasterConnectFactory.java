/*
 * Builds either a MasterConnectGroupSource over the SDK the provider returns (kind 0) or, for any
 * other kind, the MasterConnect SDK itself from a Context. The SDK build joins a CytatoPipe with
 * storage, catalog, cipher, license and config parts, then adds a Timber-backed logger to
 * Log4MasterConnect. The pipe and the SDK depend on each other, so they meet through two
 * AtomicReferences. The pipe's connection type and credential providers get the references while
 * they are still empty, and the references are filled once the pipe, then the SDK, exists. Every
 * SDK build appends one more logger delegate to the shared list.
 */
package app.factory;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.ble2core.CytatoPipe;
import com.rensabex.masterconnect.core.DefaultDiscoverableDevices;
import com.rensabex.masterconnect.files.FilePipe;
import com.rensabex.masterconnect.licenses.AssetLicenseLoader;
import com.rensabex.masterconnect.log.Log4MasterConnect;
import com.rensabex.masterconnect.room.internal.RoomRepositoryProvider;
import com.rensabex.masterconnect.sdk.MasterConnect;
import com.rensabex.masterconnect.sdk.internal.MasterConnectConnectionTypeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;

import app.cytato.CytatoConfiguration;
import app.ble2.LightApi;
import app.core.sync.SessionInfoFactory;
import app.crypto.AliasCipher;
import config.ProjectConfig;
import security.Security;
import app.catalog.CatalogLoader;
import app.catalog.DeviceCatalog;
import app.assets.AssetConfigSource;
import javax.inject.Provider;
import group2.MasterConnectGroupSource;
import log.LoggerDelegate;
import dagger.internal.Factory;

/**
 * Builds the MasterConnect SDK or the group source on top of it, chosen by kind.
 */
public final class MasterConnectFactory implements Factory {
    public final int kind;
    public final LoggerModule module;
    public final Provider provider;

    public MasterConnectFactory(LoggerModule module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                LoggerModule m = module;
                MasterConnect provided = (MasterConnect) provider.get();
                Objects.requireNonNull(m);
                d_2.l(provided, "sdk");
                return new MasterConnectGroupSource(provided);
            }
            default: {
                LoggerModule m = module;
                Context provided = (Context) provider.get();
                Objects.requireNonNull(m);
                d_2.l(provided, "context");
                // One catalog feeds three places: its device and profile lists go to
                // ProjectConfig, its light capability set goes to the pipe builder, and the
                // catalog itself goes to CatalogLoader.
                DeviceCatalog catalog = new DeviceCatalog();
                Context appContext = provided.getApplicationContext();
                EmptyList devices = catalog.devices;
                ArrayList profiles = catalog.profiles;
                ProjectConfig profileStore = new ProjectConfig(devices, profiles);
                // The key alias is the package name plus ".crypto.key"; for example, package
                // app.example gives app.example.crypto.key. The same AliasCipher is shared by
                // RoomRepositoryProvider and the SDK.
                String alias = appContext.getPackageName() + ".crypto.key";
                AliasCipher aliasCipher = new AliasCipher(alias);
                // Neither the SDK nor the pipe exists yet, so the providers built next hold these
                // references rather than values. Anything they read before the set() calls below
                // sees null.
                AtomicReference<MasterConnect> sdkRef = new AtomicReference<>();
                AtomicReference<LightApi> apiRef = new AtomicReference<>();
                List discoverableDevices = DefaultDiscoverableDevices.devices;
                CytatoPipe.Builder builder = new CytatoPipe.Builder();
                builder.configuration = new CytatoConfiguration();
                builder.connectionTypeProvider = new MasterConnectConnectionTypeProvider(sdkRef, apiRef);
                builder.credentials = new SessionInfoFactory(sdkRef);
                d_2.l(discoverableDevices, "discoverableDevices");
                builder.setDiscoverableDevices(discoverableDevices);
                Set lightCapabilities = catalog.lightCapabilities;
                d_2.l(lightCapabilities, "lightCapabilities");
                builder.setSupportedLightCapabilities(lightCapabilities);
                // This part and every later one take appContext rather than the Context the
                // provider returned.
                CytatoPipe cytatoPipe = builder.build(appContext);
                // Fills the light API reference held by MasterConnectConnectionTypeProvider, since
                // the pipe is used as the LightApi.
                apiRef.set(cytatoPipe);
                RoomRepositoryProvider dataStore = new RoomRepositoryProvider(appContext, aliasCipher);
                CatalogLoader catalogLoader = new CatalogLoader(catalog, appContext);
                FilePipe fileStorage = new FilePipe(appContext);
                Security security = new Security();
                AssetManager assets = appContext.getAssets();
                d_2.k(assets, "context.assets");
                AssetLicenseLoader licenseLoader = new AssetLicenseLoader(assets);
                AssetConfigSource configSource = new AssetConfigSource(appContext);
                MasterConnect masterConnect = new MasterConnect(
                        cytatoPipe,
                        dataStore,
                        catalogLoader,
                        fileStorage,
                        aliasCipher,
                        security,
                        licenseLoader,
                        profileStore,
                        configSource
                );
                // From here on, sdkRef gives MasterConnectConnectionTypeProvider and
                // SessionInfoFactory the finished SDK.
                sdkRef.set(masterConnect);

                LoggerModule.TimberLogger timberLogger = new LoggerModule.TimberLogger();
                LoggerDelegate delegate = new LoggerDelegate(timberLogger);
                // The loggers list is replaced, not changed in place: plus returns a new list with
                // the delegate appended. The lock on INSTANCE keeps two builds here from both
                // reading the old list and losing one of the appends.
                synchronized (Log4MasterConnect.INSTANCE) {
                    List loggers = Log4MasterConnect.loggers;
                    d_2.k(loggers, "loggers");
                    Log4MasterConnect.loggers = kotlin.collections.CollectionsKt.plus(loggers, delegate);
                }
                return masterConnect;
            }
        }
    }
}
