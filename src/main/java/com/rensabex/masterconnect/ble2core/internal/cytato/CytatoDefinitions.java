/*
 * Builds, in one constructor call, the whole set of BLE client stacks used by the controller. A
 * base ObdaZo first gets three discovery-cache interceptors and then a session-store GATT pool;
 * the result is plainObdaZo. Each later stack is a fresh builder off plainObdaZo that adds some
 * mix of cipher-backed fragmentation, connection adapter, counter-checked pool or timeout
 * interceptor, and is then wrapped in a CytatoImpl. The light dispatcher is built midway because
 * the secure connection adapters need it. Nine stacks are gathered into SecureCytatoDefinitions.
 * Three lazy providers are handed this instance itself, two of them before later fields are
 * assigned.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato;

import com.rensabex.masterconnect.cytato.CytatoImpl;
import com.rensabex.masterconnect.cytato.DeviceDiscoveryCaches;
import com.rensabex.masterconnect.ble2core.internal.MasterConnectController;
import com.rensabex.masterconnect.ble2core.internal.operations.FallbackLightOperations;
import com.rensabex.masterconnect.ble2core.internal.operations.gateways.MasterConnectGatewaySpecificationDispatcher;
import com.rensabex.masterconnect.ble2core.internal.operations.lights.MasterConnectLightObvoFenDispatcher;
import com.rensabex.masterconnect.ble2core.internal.routines.DefaultBleCacheRoutine;
import com.rensabex.masterconnect.ble2core.internal.security.MasterConnectConnectionAdapter;
import com.rensabex.masterconnect.ble2core.internal.security.MasterConnectFragmentation2;
import com.rensabex.masterconnect.obdazo.ConnectionTransform;
import com.rensabex.masterconnect.obdazo.ObdaZo;

import app.cytato.CertificateSource;
import app.ble3.ObvoFen;
import obvofen.DelegatingLightClient;
import obvofen.LightObvoFen;
import obvofen.NonSskuLightOperations;
import obvofen.SskuLightOperations;
import app.ble2.DaylightAreaProvider;
import gateway.BaseGatewayUuids;
import gateway.GatewayDeviceOperations;
import gateway.GatewayUuids;
import gatt.GattPools;
import app.ble.provider.LazyDeviceCytatoProvider;
import app.ble.provider.LazySecurityModeSelector;
import app.ble.security.ClaimCredentialsConstants;
import app.ble.security.CounterCheckedConnector;
import app.ble.security.CredentialsPredicate;
import app.ble.security.CredentialsResolver;
import app.ble.security.SecureChannelCipherImpl;
import app.ble.security.SecureConnectionAdapter;
import app.ble.security.SessionStoreImpl;
import ble.timeout.TimeoutInterceptor;

import java.util.Objects;

public final class CytatoDefinitions {
    public final DaylightAreaProvider sessionStore;
    /**
     * The one session store given to the base GATT pool and to every cipher, fragmentation step,
     * counter-checked connector and connection adapter built here, so those parts work on the same
     * session state.
     */
    public final SessionStoreImpl transferState;
    /**
     * Lazy provider around this instance, created before plainCytato and every later field are
     * assigned.
     */
    public final LazyDeviceCytatoProvider plainCytatoProvider;
    /**
     * Client on a non-retrying copy of plainObdaZo with no security layers; bleCacheRoutine uses
     * it too.
     */
    public final CytatoImpl plainCytato;
    /**
     * Lazy provider handed to every light and gateway operation object built below.
     */
    public final LazyDeviceCytatoProvider cytatoProvider;
    public final DefaultBleCacheRoutine bleCacheRoutine;
    /**
     * Dispatcher over five light operation variants. Each MasterConnectConnectionAdapter below
     * also receives it, so it must exist before the secure stacks are built.
     */
    public final MasterConnectLightObvoFenDispatcher lightOperations;
    public final MasterConnectGatewaySpecificationDispatcher gatewayOperations;
    /**
     * Non-retrying client whose only added layer is a TimeoutInterceptor.
     */
    public final CytatoImpl pairingCytato;
    /**
     * The nine security-mode clients, filled by position in SecureCytatoDefinitions' parameter
     * order.
     */
    public final SecureCytatoDefinitions definitions;
    /**
     * Assigned last, after definitions, so it is the only provider created once every other field
     * is set.
     */
    public final LazySecurityModeSelector secureCytatoProvider;

    /**
     * Builds everything eagerly. Each call makes new caches, stores, ciphers and stacks, so two
     * instances share only their arguments and static values such as the scan settings and claim
     * credentials.
     */
    public CytatoDefinitions(final ObdaZo defaultObdaZo, final CertificateSource credentialsProvider, final CredentialsPredicate predicate, final DaylightAreaProvider daylightAreaProvider) {
        super();

        this.sessionStore = daylightAreaProvider;
        // One resolver, built from the fixed claim credentials, the given source and the
        // predicate, is shared by every connection adapter below.
        final CredentialsResolver credentialsResolver = new CredentialsResolver(ClaimCredentialsConstants.CLAIM_CREDENTIALS, credentialsProvider, predicate);
        this.transferState = new SessionStoreImpl();

        // The caches are built over defaultObdaZo with the controller's scan settings.
        final DeviceDiscoveryCaches caches = new DeviceDiscoveryCaches(defaultObdaZo, MasterConnectController.scanSettings);
        final ObdaZo.Builder obdaZoBuilder = defaultObdaZo.newBuilder();
        // Each add(0, ...) inserts at the front. After the three calls the order is connected,
        // discovered, last-seen, and then any interceptors defaultObdaZo already had.
        obdaZoBuilder.applicationInterceptors
                .add(0, caches.lastSeenDevices.interceptor);
        obdaZoBuilder.applicationInterceptors.add(0, caches.discoveredDevicesCache.interceptor);
        obdaZoBuilder.applicationInterceptors.add(0, caches.connectedDevicesCache.interceptor);

        // cachedObdaZo serves only as a step: its builder yields plainObdaZo, and its gattFactory
        // feeds plainObdaZo's pool.
        final ObdaZo cachedObdaZo = obdaZoBuilder.build();
        final ObdaZo.Builder builder = cachedObdaZo.newBuilder();
        // The pool is replaced by one tied to transferState. plainObdaZo, built from this builder,
        // is the base of every stack that follows.
        builder.gattPool = GattPools.withSessionStore(cachedObdaZo.gattFactory, transferState);

        final ObdaZo plainObdaZo = builder.build();

        // Receives this while later fields are still null.
        plainCytatoProvider = new LazyDeviceCytatoProvider(
                new CytatoDefinitionsPlainCytatoProvider(this)
        );


        final ObdaZo.Builder secondPlainLocalBuilder = plainObdaZo.newBuilder();
        // plainObdaZo itself keeps the inherited retry setting. Stacks that must not retry turn it
        // off on their own builder, as here.
        secondPlainLocalBuilder.retryOnConnectionFailure = false;
        final ObdaZo noRetryObdaZo = secondPlainLocalBuilder.build();

        plainCytato = new CytatoImpl(noRetryObdaZo);
        cytatoProvider = new LazyDeviceCytatoProvider(
                new CytatoDefinitionsCytatoProvider(this)
        );
        // The routine gets the same caches installed as interceptors above, plus the non-retrying
        // plainCytato.
        bleCacheRoutine = new DefaultBleCacheRoutine(caches, plainCytato);
        // Every light operation variant is handed cytatoProvider rather than a fixed CytatoImpl,
        // so none is bound to one of the stacks built here.
        final NonSskuLightOperations nonSskuOperations = new NonSskuLightOperations(cytatoProvider, bleCacheRoutine);
        final SskuLightOperations sskuOperations = new SskuLightOperations(cytatoProvider);
        final DelegatingLightClient delegatingClient = new DelegatingLightClient(cytatoProvider);
        final LightObvoFen legacyOperations = new LightObvoFen(cytatoProvider);
        final FallbackLightOperations fallbackOperations = new FallbackLightOperations(cytatoProvider);
        // bleCacheRoutine comes first, followed by the five light variants in the order they were
        // built above.
        lightOperations = new MasterConnectLightObvoFenDispatcher(
                bleCacheRoutine,
                nonSskuOperations,
                sskuOperations,
                delegatingClient,
                legacyOperations,
                fallbackOperations
        );
        // Both gateway variants share cytatoProvider and differ only in their UUID set. The
        // BaseGatewayUuids variant is passed to the dispatcher before the GatewayUuids variant.
        final GatewayDeviceOperations deviceOperationsFactory = new GatewayDeviceOperations(new GatewayUuids(), cytatoProvider);
        final GatewayDeviceOperations fallbackOp = new GatewayDeviceOperations(new BaseGatewayUuids(), cytatoProvider);
        this.gatewayOperations = new MasterConnectGatewaySpecificationDispatcher(
                bleCacheRoutine,
                fallbackOp,
                deviceOperationsFactory
        );
        // Each stack from here on starts from a fresh plainObdaZo builder and creates its own
        // cipher and fragmentation objects. Only transferState, and for connect-secure stacks
        // credentialsResolver and lightOperations, are shared.
        final ObdaZo.Builder fragmentationOffBuilder = plainObdaZo.newBuilder();
        final SecureChannelCipherImpl fragmentationOffCipher = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 fragmentationOffFragmentation = new MasterConnectFragmentation2(fragmentationOffCipher, false, transferState);
        fragmentationOffBuilder.networkInterceptors.add(fragmentationOffFragmentation);
        fragmentationOffBuilder.retryOnConnectionFailure = false;
        fragmentationOffBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);
        final ObdaZo fragmentationOffObdaZo = fragmentationOffBuilder.build();
        final CytatoImpl fragmentationOffCytato = new CytatoImpl(fragmentationOffObdaZo);

        // Same layers as the stack above, except that the fragmentation flag is true.
        final ObdaZo.Builder fragmentationOnBuilder = plainObdaZo.newBuilder();
        final SecureChannelCipherImpl fragmentationOnCipher = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 fragmentationOnFragmentation = new MasterConnectFragmentation2(fragmentationOnCipher, true, transferState);
        fragmentationOnBuilder.networkInterceptors.add(fragmentationOnFragmentation);
        fragmentationOnBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);
        fragmentationOnBuilder.retryOnConnectionFailure = false;
        final ObdaZo fragmentationOnObdaZo = fragmentationOnBuilder.build();
        final CytatoImpl fragmentationOnCytato = new CytatoImpl(fragmentationOnObdaZo);



        final ObdaZo.Builder timeoutBuilder = plainObdaZo.newBuilder();
        // The timeout interceptor is given plainObdaZo itself. This pairing client adds no cipher,
        // fragmentation or connection transform.
        final TimeoutInterceptor timeoutInterceptor = new TimeoutInterceptor(plainObdaZo);
        timeoutBuilder.applicationInterceptors.add(timeoutInterceptor);
        timeoutBuilder.retryOnConnectionFailure = false;
        final ObdaZo timeoutObdaZo = timeoutBuilder.build();
        this.pairingCytato = new CytatoImpl(timeoutObdaZo);



        // Stack with no added layer. It differs from plainObdaZo only by having retry off, the
        // same recipe as noRetryObdaZo but a separate instance.
        final ObdaZo.Builder neverBuilder = plainObdaZo.newBuilder();
        neverBuilder.retryOnConnectionFailure = false;
        final ObdaZo neverObdaZo = neverBuilder.build();
        final CytatoImpl neverCytato = new CytatoImpl(neverObdaZo);

        // Connect-secure stack: a MasterConnectConnectionAdapter as the adapter, fragmentation
        // flag true, and a counter-checked pool. Retry is left at the setting inherited from
        // plainObdaZo.
        final ObdaZo.Builder secureOnBuilder = plainObdaZo.newBuilder();
        secureOnBuilder.adapter = new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final SecureChannelCipherImpl cipherSecureOn = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 secureOnFragmentation = new MasterConnectFragmentation2(cipherSecureOn, true, transferState);
        secureOnBuilder.networkInterceptors.add(secureOnFragmentation);
        secureOnBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);
        final ObdaZo secureOnObdaZo = secureOnBuilder.build();
        final CytatoImpl secureOnCytato = new CytatoImpl(secureOnObdaZo);


        // Same as the connect-secure stack above, but with fragmentation flag false.
        final ObdaZo.Builder secureOffBuilder = plainObdaZo.newBuilder();
        secureOffBuilder.adapter = new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final SecureChannelCipherImpl secureOffCipher = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 secureOffFragmentation = new MasterConnectFragmentation2(secureOffCipher, false, transferState);
        secureOffBuilder.networkInterceptors.add(secureOffFragmentation);
        secureOffBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);
        final ObdaZo secureOffObdaZo = secureOffBuilder.build();
        final CytatoImpl secureOffCytato = new CytatoImpl(secureOffObdaZo);

        // Connect-secure stack with the adapter only: no cipher, no fragmentation interceptor, no
        // counter-checked pool, and the inherited retry setting.
        final ObdaZo.Builder secureNeverBuilder = plainObdaZo.newBuilder();
        secureNeverBuilder.adapter = new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final ObdaZo secureNeverObdaZo = secureNeverBuilder.build();
        final CytatoImpl secureNeverCytato = new CytatoImpl(secureNeverObdaZo);
        // Connect-optional stack. SecureConnectionAdapter receives a
        // MasterConnectConnectionAdapter and an identity transform as its two handlers, along with
        // the shared store and resolver; the choice between the handlers is made inside
        // SecureConnectionAdapter. The fragmentation flag is true and the pool is counter-checked.
        final ObdaZo.Builder secureOptionalOnBuilder = plainObdaZo.newBuilder();
        final SecureChannelCipherImpl secureOptionalOnCipher = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 secureOptionalOnFragmentation = new MasterConnectFragmentation2(secureOptionalOnCipher, true, transferState);
        secureOptionalOnBuilder.networkInterceptors.add(secureOptionalOnFragmentation);
        // Each connect-optional stack gets its own MasterConnectConnectionAdapter and identity
        // transform; none is reused across stacks.
        final MasterConnectConnectionAdapter optionalSecurityHandler = new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final ConnectionTransform.IdentityConnectionTransform plainSecurityHandler = new ConnectionTransform.IdentityConnectionTransform();
        secureOptionalOnBuilder.adapter = new SecureConnectionAdapter(transferState, optionalSecurityHandler, plainSecurityHandler, credentialsResolver);
        secureOptionalOnBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);
        final ObdaZo secureOptionalOnObdaZo = secureOptionalOnBuilder.build();
        final CytatoImpl secureOptionalOnCytato = new CytatoImpl(secureOptionalOnObdaZo);
        // Same as the connect-optional stack above, but with fragmentation flag false.
        final ObdaZo.Builder secureOptionalOffBuilder = plainObdaZo.newBuilder();
        final SecureChannelCipherImpl secureOptionalOffCipher = new SecureChannelCipherImpl(transferState);
        final MasterConnectFragmentation2 secureOptionalOffFragmentation = new MasterConnectFragmentation2(secureOptionalOffCipher, false, transferState);
        secureOptionalOffBuilder.networkInterceptors.add(secureOptionalOffFragmentation);
        final MasterConnectConnectionAdapter optionalSecurityHandler3 = new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final ConnectionTransform.IdentityConnectionTransform plainSecurityHandler2 = new ConnectionTransform.IdentityConnectionTransform();
        secureOptionalOffBuilder.adapter = new SecureConnectionAdapter(transferState, optionalSecurityHandler3, plainSecurityHandler2, credentialsResolver);

        secureOptionalOffBuilder.gattPool = GattPools.withSessionStore(new CounterCheckedConnector(plainObdaZo.gattFactory, transferState), transferState);

        final ObdaZo secureOptionalOffObdaZo = secureOptionalOffBuilder.build();
        final CytatoImpl secureOptionalOffCytato = new CytatoImpl(secureOptionalOffObdaZo);

        // Connect-optional stack with only the SecureConnectionAdapter: no cipher, no
        // fragmentation and no counter-checked pool.
        final ObdaZo.Builder secureNeverOptionalBuilder = plainObdaZo.newBuilder();
        final MasterConnectConnectionAdapter secureNeverOptionalCipher= new MasterConnectConnectionAdapter(transferState, credentialsResolver, lightOperations);
        final ConnectionTransform.IdentityConnectionTransform plainSecurityHandler3 = new ConnectionTransform.IdentityConnectionTransform();
        secureNeverOptionalBuilder.adapter = new SecureConnectionAdapter(transferState, secureNeverOptionalCipher, plainSecurityHandler3, credentialsResolver);

        final ObdaZo secureNeverOptionalObdaZo = secureNeverOptionalBuilder.build();
        final CytatoImpl secureNeverOptionalCytato = new CytatoImpl(secureNeverOptionalObdaZo);
        // Arguments are matched by position, not by variable name. Check each one against the
        // parameter order of SecureCytatoDefinitions when editing this call.
        this.definitions = new SecureCytatoDefinitions(
                fragmentationOffCytato,
                fragmentationOnCytato,
                neverCytato,
                secureNeverCytato,
                secureOffCytato,
                secureOnCytato,
                secureOptionalOnCytato,
                secureOptionalOffCytato,
                secureNeverOptionalCytato
        );

        this.secureCytatoProvider = new LazySecurityModeSelector(
                new CytatoDefinitionsSecureCytatoProvider(this)
        );
    }

    /**
     * Nine ObvoFen named after the nine CytatoType values, with ConnectOptional where the
     * enum says CONNECT_IF_OPERATIONAL.
     */
    public static final class SecureCytatoDefinitions {
        /**
         * Fields follow the constructor's parameter order, which is the order the outer
         * constructor's positional call fills.
         */
        public final ObvoFen encryptionIfAliveFragmentationOnConnectPlain;
        public final ObvoFen encryptionIfAliveFragmentationOffConnectPlain;
        public final ObvoFen encryptionNeverFragmentationOffConnectPlain;
        public final ObvoFen encryptionNeverFragmentationOffConnectSecure;
        public final ObvoFen encryptionIfAliveFragmentationOnConnectSecure;
        public final ObvoFen encryptionIfAliveFragmentationOffConnectSecure;
        public final ObvoFen encryptionIfAliveFragmentationOffConnectOptional;
        public final ObvoFen encryptionIfAliveFragmentationOnConnectOptional;
        public final ObvoFen encryptionNeverFragmentationOffConnectOptional;

        /**
         * Stores each argument in the field of the same name without null checks. hashCode calls
         * hashCode on all nine, so every argument must be non-null for hashing to work.
         */
        public SecureCytatoDefinitions(
                final ObvoFen encryptionIfAliveFragmentationOnConnectPlain,
                final ObvoFen encryptionIfAliveFragmentationOffConnectPlain,
                final ObvoFen encryptionNeverFragmentationOffConnectPlain,
                final ObvoFen encryptionNeverFragmentationOffConnectSecure,
                final ObvoFen encryptionIfAliveFragmentationOnConnectSecure,
                final ObvoFen encryptionIfAliveFragmentationOffConnectSecure,
                final ObvoFen encryptionIfAliveFragmentationOffConnectOptional,
                final ObvoFen encryptionIfAliveFragmentationOnConnectOptional,
                final ObvoFen encryptionNeverFragmentationOffConnectOptional) {
            super();

            this.encryptionIfAliveFragmentationOnConnectPlain = encryptionIfAliveFragmentationOnConnectPlain;
            this.encryptionIfAliveFragmentationOffConnectPlain = encryptionIfAliveFragmentationOffConnectPlain;
            this.encryptionNeverFragmentationOffConnectPlain = encryptionNeverFragmentationOffConnectPlain;
            this.encryptionNeverFragmentationOffConnectSecure = encryptionNeverFragmentationOffConnectSecure;
            this.encryptionIfAliveFragmentationOnConnectSecure = encryptionIfAliveFragmentationOnConnectSecure;
            this.encryptionIfAliveFragmentationOffConnectSecure = encryptionIfAliveFragmentationOffConnectSecure;
            this.encryptionIfAliveFragmentationOffConnectOptional = encryptionIfAliveFragmentationOffConnectOptional;
            this.encryptionIfAliveFragmentationOnConnectOptional = encryptionIfAliveFragmentationOnConnectOptional;
            this.encryptionNeverFragmentationOffConnectOptional = encryptionNeverFragmentationOffConnectOptional;
        }

        /**
         * Compares all nine with Objects.equals, so two holders are equal only when each pair of
         * clients is equal by that client's own equals.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof SecureCytatoDefinitions == false) {
                return false;
            }
            final SecureCytatoDefinitions secureCytatoDefinitions = (SecureCytatoDefinitions)o;
            return Objects.equals(this.encryptionIfAliveFragmentationOnConnectPlain, secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectPlain) && Objects.equals(this.encryptionIfAliveFragmentationOffConnectPlain, secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectPlain) && Objects.equals(this.encryptionNeverFragmentationOffConnectPlain, secureCytatoDefinitions.encryptionNeverFragmentationOffConnectPlain) && Objects.equals(this.encryptionNeverFragmentationOffConnectSecure, secureCytatoDefinitions.encryptionNeverFragmentationOffConnectSecure) && Objects.equals(this.encryptionIfAliveFragmentationOnConnectSecure, secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectSecure) && Objects.equals(this.encryptionIfAliveFragmentationOffConnectSecure, secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectSecure) && Objects.equals(this.encryptionIfAliveFragmentationOffConnectOptional, secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectOptional) && Objects.equals(this.encryptionIfAliveFragmentationOnConnectOptional, secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectOptional) && Objects.equals(this.encryptionNeverFragmentationOffConnectOptional, secureCytatoDefinitions.encryptionNeverFragmentationOffConnectOptional);
        }

        @Override
        public final int hashCode() {
            // Folds the nine hashes in field order as h = h*31 + next, so the first steps are
            // (a*31 + b)*31 + c. int overflow wraps without error.
            return (((((((this.encryptionIfAliveFragmentationOnConnectPlain.hashCode() * 31 + this.encryptionIfAliveFragmentationOffConnectPlain.hashCode()) * 31 + this.encryptionNeverFragmentationOffConnectPlain.hashCode()) * 31 + this.encryptionNeverFragmentationOffConnectSecure.hashCode()) * 31 + this.encryptionIfAliveFragmentationOnConnectSecure.hashCode()) * 31 + this.encryptionIfAliveFragmentationOffConnectSecure.hashCode()) * 31 + this.encryptionIfAliveFragmentationOffConnectOptional.hashCode()) * 31 + this.encryptionIfAliveFragmentationOnConnectOptional.hashCode()) * 31 + this.encryptionNeverFragmentationOffConnectOptional.hashCode();
        }

        @Override
        public final String toString() {
            // Lists all nine fields by name in declaration order, each value printed through its
            // own toString.
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SecureCytatoDefinitions(encryptionIfAliveFragmentationOnConnectPlain=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOnConnectPlain);
            stringBuilder.append(", encryptionIfAliveFragmentationOffConnectPlain=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOffConnectPlain);
            stringBuilder.append(", encryptionNeverFragmentationOffConnectPlain=");
            stringBuilder.append(this.encryptionNeverFragmentationOffConnectPlain);
            stringBuilder.append(", encryptionNeverFragmentationOffConnectSecure=");
            stringBuilder.append(this.encryptionNeverFragmentationOffConnectSecure);
            stringBuilder.append(", encryptionIfAliveFragmentationOnConnectSecure=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOnConnectSecure);
            stringBuilder.append(", encryptionIfAliveFragmentationOffConnectSecure=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOffConnectSecure);
            stringBuilder.append(", encryptionIfAliveFragmentationOffConnectOptional=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOffConnectOptional);
            stringBuilder.append(", encryptionIfAliveFragmentationOnConnectOptional=");
            stringBuilder.append(this.encryptionIfAliveFragmentationOnConnectOptional);
            stringBuilder.append(", encryptionNeverFragmentationOffConnectOptional=");
            stringBuilder.append(this.encryptionNeverFragmentationOffConnectOptional);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
