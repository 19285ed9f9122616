/*
 * Converts stored model objects (accounts, certificate pairs, gateways, daylight areas, lights,
 * sensors and switches) into the domain types used by the rest of the app. Most methods copy
 * fields one to one and wrap addresses, color temperatures, versions and keys in value types.
 * Nested records go through the other mappers: mapDaylightArea calls mapLight, mapSensor and
 * mapDaylightSensor, and mapSwitch calls mapDeviceInfo and mapLight for every light of every
 * scene. The only state is the codec given to the constructor, which only mapCertificate reads, so
 * the methods can be called in any order.
 */
package app.call;

import androidx.camera.core.impl.utils.executor.e_2;

import app.ble2.CommissioningConfig;
import app.ble2.GpCommissioningNotification;
import app.ble2.GpSinkTable;
import app.codec.Codec;
import app.context.ProofOfOwnership;
import app.device.Account;
import app.device.ConvertibleValue;
import app.device.DimmingConstraints;
import app.device.FormattedNumber;
import app.device.Gateway;
import app.device.GatewayType;
import app.device.IncompleteDevice;
import app.device.InitialEnergyReport;
import app.device.LightCapabilities;
import app.device.LightScene;
import app.device.MacAddress;
import app.device.NetworkRefreshData;
import app.device.Scene;
import app.device.Sensor;
import app.device.SigningInfo;
import app.device.Switch;
import app.device.SwitchType;
import app.device.TemperatureRange;
import app.device.TextConversionsKt;
import app.device.Uuid;
import app.model.CertificateKeyPair;
import app.model.ColorTemperature;
import app.model.DaylightAreaWithDevices;
import app.model.DimmingLevelConstraints;
import app.model.GatewayWithType;
import app.model.GpdParameters;
import app.model.IotBackupIncompleteDevice;
import app.model.Light2;
import app.model.LightInfo;
import app.model.LightSceneModel;
import app.model.NetworkRefreshParameters;
import app.model.SceneWithLights;
import app.model.SensorWithType;
import app.model.SwitchWithType;

import com.rensabex.masterconnect.core.Version;
import com.rensabex.masterconnect.core.VersionCompatibilityRange;
import com.rensabex.masterconnect.core.VersionRanges;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;
import com.rensabex.masterconnect.core.data.CommissioningStatus;
import com.rensabex.masterconnect.core.data.DaylightArea;
import com.rensabex.masterconnect.core.data.GatewaySpecification;
import com.rensabex.masterconnect.core.data.Light;
import com.rensabex.masterconnect.core.data.SensorType;
import com.rensabex.masterconnect.room.internal.scheme.LightType;
import com.rensabex.masterconnect.room.internal.scheme.SensorTypeIdentification;
import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification;

import crypto.KeyUtils;

import java.nio.ByteBuffer;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DataMapper {
    /**
     * Codec read only by mapCertificate, which decodes the stored private key with it before
     * KeyUtils parses the key; no other mapper uses it.
     */
    public final Codec gateway;

    public DataMapper(final Codec gateway) {
        this.gateway = gateway;
    }

    /**
     * Builds the domain Account by copying the seven model fields in order: id, email, avatar URI,
     * display name and the three created, updated and updated-by fields; no value is checked or
     * converted.
     */
    public Account mapAccount(app.model.Account account) {
        Account mapped = new Account(account.accountId, account.email, account.avatarResourceUri, account.displayName, account.createdAt, account.updatedAt, account.updatedBy);
        return mapped;
    }

    /**
     * Combines both halves of a stored pair into SigningInfo: the certificate bytes are parsed
     * with e_2.toX509Certificate directly, while the private key is first decoded by the codec and
     * then parsed by KeyUtils.
     */
    public SigningInfo mapCertificate(CertificateKeyPair certificate) {
        X509Certificate parsedCertificate = e_2.toX509Certificate(certificate.certificate);
        return new SigningInfo(parsedCertificate, KeyUtils.INSTANCE.parsePrivateKey(this.gateway.decode(certificate.privateKey)));
    }

    /**
     * Assembles a DaylightArea from its row and related lists: each light goes through mapLight,
     * each kept sensor through mapSensor and each unsynced device through mapDaylightSensor. Each
     * result list keeps the order of its source, and an empty source gives an empty list.
     */
    public DaylightArea mapDaylightArea(DaylightAreaWithDevices daylightArea) {
        long id = daylightArea.id;
        String name = daylightArea.name;
        long areaAddress = daylightArea.areaAddress;
        Iterable lightModels = daylightArea.lights;
        // collectionSizeOrDefault returns the source's size when it is a Collection and 10
        // otherwise, and is used only as the initial capacity; every list built in this class uses
        // the same pattern.
        ArrayList<Light> lights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lightModels, 10));

        for (Light2 lightModel : (Iterable<Light2>) lightModels) {
            lights.add(this.mapLight(lightModel));
        }

        Iterable sensorsWithType = daylightArea._sensorsWithType;
        ArrayList<SensorWithType> matchingSensors = new ArrayList<>();

        // Only sensors that are listed among the area's sensors are kept
        for (Object element : sensorsWithType) {
            SensorWithType sensorWithType = (SensorWithType) element;
            Iterable sensorModels = daylightArea._sensors;
            ArrayList<Long> sensorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sensorModels, 10));

            for (app.model.Sensor sensorModel : (Iterable<app.model.Sensor>) sensorModels) {
                sensorIds.add(Long.valueOf(sensorModel.sensorId));
            }

            if (sensorIds.contains(sensorWithType.sensorId)) {
                matchingSensors.add(sensorWithType);
            }
        }

        ArrayList<Sensor> sensors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingSensors, 10));

        for (SensorWithType sensorWithType : matchingSensors) {
            sensors.add(this.mapSensor(sensorWithType));
        }

        Iterable unSyncedDeviceModels = daylightArea.unSyncedDevices;
        ArrayList<IncompleteDevice> unSyncedDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unSyncedDeviceModels, 10));

        for (IotBackupIncompleteDevice device : (Iterable<IotBackupIncompleteDevice>) unSyncedDeviceModels) {
            // Each unsynced device goes through mapDaylightSensor, which copies id, uuid, name and
            // zigbee address and formats the BLE address.
            unSyncedDevices.add(this.mapDaylightSensor(device));
        }

        Date createdAt = daylightArea.createdAt;
        Date updatedAt = daylightArea.updatedAt;
        String updatedBy = daylightArea.updatedBy;
        return new DaylightArea(id, name, areaAddress, lights, sensors, unSyncedDevices, createdAt, updatedAt, updatedBy);
    }

    /**
     * Builds a Gateway together with its GatewayType. A null MAC address text stays null, while
     * the short address is always passed to toNumberValue.
     */
    public Gateway mapDeviceType(GatewayWithType type) {
        long id = type.id;
        String macAddressText = type.macAddress;
        FormattedNumber macAddress = macAddressText != null ? TextConversionsKt.toFormattedNumber(macAddressText) : null;
        MacAddress shortAddress = TextConversionsKt.toNumberValue(type.shortAddress);
        String name = type.name;
        String firmwareId = type.firmwareId;
        String serialNumber = type.serialNumber;
        app.model.GatewayType gatewayTypeModel = type.type;
        String brand = gatewayTypeModel.brand;
        // Ubisys gateways use the legacy specification
        GatewayType gatewayType = new GatewayType(gatewayTypeModel.id, gatewayTypeModel.name, brand, gatewayTypeModel.model,
                gatewayTypeModel.createdAt, gatewayTypeModel.updatedAt, gatewayTypeModel.updatedBy,
                Intrinsics.areEqual(brand, "Ubisys") ? GatewaySpecification.LEGACY : GatewaySpecification.DEFAULT);
        Date createdAt = type.createdAt;
        Date updatedAt = type.updatedAt;
        String updatedBy = type.updatedBy;
        return new Gateway(id, macAddress, shortAddress, name, serialNumber, firmwareId, gatewayType, createdAt, updatedAt, updatedBy);
    }

    /**
     * Builds the notification from sixteen parameter fields in every case, then chooses the config
     * type. The sink-table variant is used only when all four sink values are present; otherwise
     * NonSsku carries the notification alone.
     */
    public CommissioningConfig mapDeviceInfo(GpdParameters gpdParameters) {
        GpCommissioningNotification notification = new GpCommissioningNotification(gpdParameters.options, gpdParameters.sourceId, gpdParameters.gpdSecurityFrmCounter, gpdParameters.gpdCmdId, gpdParameters.deviceId, gpdParameters.gpdfOptions, gpdParameters.extOptions, gpdParameters.key, gpdParameters.gpdOutgoingCounter, gpdParameters.appInfo, gpdParameters.manufacturerId, gpdParameters.modelId, gpdParameters.commandListPayload, gpdParameters.commandListPayloadLength, gpdParameters.clusterListPayload, gpdParameters.clusterListPayloadLength);
        Number sinkGroupAlias = gpdParameters.sinkGroupAlias;
        Number gpdAlias = gpdParameters.gpdAlias;
        Number sinkSecurityOptions = gpdParameters.sinkSecurityOptions;
        Number sinkGpdSecurityFrameCount = gpdParameters.sinkGpdSecurityFrameCount;
        // Example: sinkGroupAlias 1, gpdAlias 2, sinkSecurityOptions 3 and a null frame count make
        // this false, so the result is NonSsku and the three set values are not used.
        boolean isSsku = sinkGroupAlias != null && gpdAlias != null && sinkSecurityOptions != null && sinkGpdSecurityFrameCount != null;
        if (isSsku) {
            if (sinkGroupAlias == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            // Each Number is narrowed with longValue, so a fractional value such as 2.7 would be
            // passed on as 2.
            long groupAliasValue = sinkGroupAlias.longValue();
            if (gpdAlias == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            long gpdAliasValue = gpdAlias.longValue();
            if (sinkSecurityOptions == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            long securityOptionsValue = sinkSecurityOptions.longValue();
            if (sinkGpdSecurityFrameCount == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            long frameCountValue = sinkGpdSecurityFrameCount.longValue();
            // The four longs go in the order group alias, gpd alias, security options, frame
            // count, and this order must match the GpSinkTable constructor.
            GpSinkTable sinkTable = new GpSinkTable(groupAliasValue, gpdAliasValue, securityOptionsValue, frameCountValue);
            return new CommissioningConfig.DefaultConfig(notification, sinkTable);
        } else {
            return new CommissioningConfig.NonSsku(notification);
        }
    }

    /**
     * Copies id, uuid, name and zigbee address unchanged and wraps the BLE address with
     * asFormattedNumber; mapDaylightArea calls it for each unsynced device.
     */
    public IncompleteDevice mapDaylightSensor(IotBackupIncompleteDevice db) {
        return new IncompleteDevice(db.id, db.uuid, db.name, db.zigbeeAddress, TextConversionsKt.asFormattedNumber(db.bleAddress));
    }

    /**
     * Converts a stored light into the domain Light field by field. Optional sub-records (energy
     * report, color range, dimming limits, last refresh, certificate, capabilities, extended MAC
     * and proof of ownership) become null when absent. The uuid, BLE MAC and commissioning status
     * are wrapped without a null check.
     */
    public Light mapLight(Light2 light) {
        FormattedNumber address = TextConversionsKt.asFormattedNumber(light.macAddress);
        MacAddress shortAddress = TextConversionsKt.toNumberValue(light.shortAddress);
        String name = light.name;
        LightInfo lightInfo = light.lightInfoOrDefault;
        Integer brightnessLevel = lightInfo.brightnessLevel;
        Integer taskLevel = lightInfo.taskLevel;
        Boolean isTurnedOn = lightInfo.isTurnedOn;
        Integer calibratedPoint = lightInfo.calibratedPoint;
        LightType lightType = light.lightType;
        com.rensabex.masterconnect.core.data.LightType type;
        // Maps each stored light type to the domain constant of the same name. A null type makes
        // the enum switch throw NullPointerException. A stored constant with no case here throws
        // NoWhenBranchMatchedException, so any new stored type needs a case before such lights can
        // be mapped.
        switch (lightType) {
            case SNS_210:
                type = com.rensabex.masterconnect.core.data.LightType.SNS_210;
                break;
            case SNS_410:
                type = com.rensabex.masterconnect.core.data.LightType.SNS_410;
                break;
            case SNH_210:
                type = com.rensabex.masterconnect.core.data.LightType.SNH_210;
                break;
            case LINEAR_WIRELESS_DRIVER:
                type = com.rensabex.masterconnect.core.data.LightType.LINEAR_WIRELESS_DRIVER;
                break;
            case TRACK_WIRELESS_DRIVER:
                type = com.rensabex.masterconnect.core.data.LightType.TRACK_WIRELESS_DRIVER;
                break;
            case TW_WIRELESS_DRIVER:
                type = com.rensabex.masterconnect.core.data.LightType.TW_WIRELESS_DRIVER;
                break;
            case T_LED:
                type = com.rensabex.masterconnect.core.data.LightType.T_LED;
                break;
            case WIRELESS_DRIVER:
                type = com.rensabex.masterconnect.core.data.LightType.WIRELESS_DRIVER;
                break;
            case MINI_DRIVER:
                type = com.rensabex.masterconnect.core.data.LightType.MINI_DRIVER;
                break;
            case MC_ENGINE:
                type = com.rensabex.masterconnect.core.data.LightType.MC_ENGINE;
                break;
            case GU_10:
                type = com.rensabex.masterconnect.core.data.LightType.GU_10;
                break;
            case PAR_30:
                type = com.rensabex.masterconnect.core.data.LightType.PAR_30;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        app.model.InitialEnergyReport energyReportModel = light.initialEnergyReport;
        InitialEnergyReport initialEnergyReport = energyReportModel != null ? new InitialEnergyReport(energyReportModel.energyValue, energyReportModel.burningHours) : null;
        ColorTemperature colorTemperatureModel = light.colorTemperature;
        // Stored min and max are tagged as mireds with no conversion and no ordering check, so a
        // stored range of 153 to 370 is passed on exactly as stored.
        TemperatureRange colorTemperature = colorTemperatureModel != null ? new TemperatureRange(colorTemperatureModel.minTemperature, colorTemperatureModel.maxTemperature, ColorTemperatureUnit.MIRED) : null;
        DimmingLevelConstraints dimmingLevelConstraintsModel = light.dimmingLevelConstraints;
        DimmingConstraints dimmingLevelConstraints = dimmingLevelConstraintsModel != null ? new DimmingConstraints(dimmingLevelConstraintsModel.min, dimmingLevelConstraintsModel.max) : null;
        Date createdAt = light.createdAt;
        NetworkRefreshParameters refreshParametersModel = light.lastSuccessfulNetworkRefresh;
        NetworkRefreshData refreshParameters = refreshParametersModel != null ? new NetworkRefreshData(refreshParametersModel.refreshAt) : null;
        byte[] operationalCertificate = light.operationalCertificate;
        X509Certificate certificate = operationalCertificate != null ? e_2.toX509Certificate(operationalCertificate) : null;
        String from = light.firmwareRevision;
        Version firmwareVersion;
        // The firmware revision is parsed leniently. Null, blank text and any exception from
        // splitting or from the Version constructor all give a null version, and the rest of the
        // mapping still completes.
        if (from != null) {
            try {
                if (StringsKt.isBlank(from)) {
                    throw new IllegalArgumentException("Version can not be an empty or blank String!");
                }
                // The text is split on both '.' and '-', case-sensitive and with no limit. So
                // "2.1-7" yields the parts 2, 1 and 7, and "2..1" yields an empty middle part that
                // Version receives as it is.
                String[] parts = StringsKt.split(from, new String[]{".", "-"}, false, 0).toArray(new String[0]);
                firmwareVersion = new Version(parts);
            } catch (Throwable e) {
                firmwareVersion = null;
            }
        } else {
            firmwareVersion = null;
        }

        // Unlike the firmware revision, this value has no separate null branch. Every failure in
        // the try block is caught and leaves the parsed value null, and the line below then uses
        // the default.
        from = light.iaReadyVersion;
        Version parsedIaReadyVersion;
        try {
            if (StringsKt.isBlank(from)) {
                throw new IllegalArgumentException("Version can not be an empty or blank String!");
            }
            String[] parts = StringsKt.split(from, new String[]{".", "-"}, false, 0).toArray(new String[0]);
            parsedIaReadyVersion = new Version(parts);
        } catch (Throwable e) {
            parsedIaReadyVersion = null;
        }

        List<? extends VersionCompatibilityRange> compatibilityRanges = VersionRanges.ranges;
        // So every mapped Light has a non-null IA-ready version: text that cannot be parsed ends
        // up as VersionRanges.version1_0, while parsable text such as "1.2" is kept.
        Version iaReadyVersion = parsedIaReadyVersion == null ? VersionRanges.version1_0 : parsedIaReadyVersion;
        Uuid uuid = new Uuid(light.uuid);
        String device12nc = light.device12nc;
        String deviceTag = light.deviceTag;
        // The BLE MAC bytes are wrapped directly, with no null or length check, unlike the
        // extended MAC below.
        FormattedNumber bleMacAddress = new FormattedNumber(new MacAddress(light.bleMacAddress));
        byte[] extendedMacAddressBytes = light.extendedMacAddress;
        FormattedNumber extendedMacAddress;
        // An empty array is treated like null, so a missing or zero-length extended MAC both give
        // null, and only a non-empty array is wrapped.
        if (extendedMacAddressBytes != null) {
            if (extendedMacAddressBytes.length == 0) {
                extendedMacAddressBytes = null;
            }

            if (extendedMacAddressBytes != null) {
                extendedMacAddress = new FormattedNumber(new MacAddress(extendedMacAddressBytes));
            } else {
                extendedMacAddress = null;
            }
        } else {
            extendedMacAddress = null;
        }

        byte[] proofOfOwnershipBytes = light.proofOfOwnership;
        ProofOfOwnership proofOfOwnership;
        if (proofOfOwnershipBytes != null) {
            // A leading int is skipped, followed by two 64-byte keys
            ByteBuffer proof = ByteBuffer.wrap(proofOfOwnershipBytes);
            // The array must hold at least 132 bytes (4 + 64 + 64), or ByteBuffer throws
            // BufferUnderflowException. Bytes after the first 132 are ignored, and the int is read
            // only to move the position past it.
            proof.getInt();
            byte[] publicKeyRaw = new byte[64];
            byte[] privateKeyRaw = new byte[64];
            proof.get(publicKeyRaw);
            proof.get(privateKeyRaw);
            proofOfOwnership = new ProofOfOwnership(publicKeyRaw, privateKeyRaw);
        } else {
            proofOfOwnership = null;
        }

        app.model.CommissioningStatus bleCommissioningStatus = light.commissioningStatus;
        // The commissioning status is read with no null check, and its three flags are copied in
        // order: turned on, function test schedule configured, duration test schedule configured.
        CommissioningStatus commissioningStatus = new CommissioningStatus(bleCommissioningStatus.hasBeenTurnedOn, bleCommissioningStatus.hasFunctionTestScheduleBeenConfigured, bleCommissioningStatus.hasDurationTestScheduleBeenConfigured);
        Date updatedAt = light.updatedAt;
        String updatedBy = light.updatedBy;
        app.model.LightCapabilities bleCapabilities = light.lightCapabilities;
        // All eight capability flags, including the four reserved ones, are copied in order; a
        // null record gives null capabilities.
        LightCapabilities lightCapabilities = bleCapabilities != null ? new LightCapabilities(bleCapabilities.isDimmable, bleCapabilities.isTunableWhite, bleCapabilities.isEmergency, bleCapabilities.isUvB, bleCapabilities.reservedCapability4, bleCapabilities.reservedCapability5, bleCapabilities.reservedCapability6, bleCapabilities.reservedCapability7) : null;
        return new Light(address, shortAddress, name, brightnessLevel, taskLevel, isTurnedOn, calibratedPoint, type, initialEnergyReport, colorTemperature, dimmingLevelConstraints, createdAt, updatedAt, updatedBy, refreshParameters, certificate, firmwareVersion, iaReadyVersion, uuid, device12nc, deviceTag, bleMacAddress, extendedMacAddress, proofOfOwnership, commissioningStatus, lightCapabilities);
    }

    /**
     * Builds a Sensor from its row and type, passing its params through mapDeviceInfo. A sensor
     * with all four sink values therefore gets a DefaultConfig, and any other sensor gets a
     * NonSsku config.
     */
    public Sensor mapSensor(SensorWithType sensorWithType) {
        long id = sensorWithType.sensorId;
        CommissioningConfig params = this.mapDeviceInfo(sensorWithType.params);
        app.model.SensorType type = sensorWithType.type;
        long id2 = type.sensorTypeId;
        String name = type.name;
        String brand = type.brand;
        String model = type.model;
        SensorType.Type sensorType;
        SensorTypeIdentification identification = type.identification;
        // Unlike the light and switch type mappings, no identification fails here: null, or any
        // constant other than MULTI and OCCUPANCY, becomes UNKNOWN.
        if (identification == null) {
            sensorType = SensorType.Type.UNKNOWN;
        } else {
            switch (identification) {
                case MULTI:
                    sensorType = SensorType.Type.MULTI;
                    break;
                case OCCUPANCY:
                    sensorType = SensorType.Type.OCCUPANCY;
                    break;
                default:
                    sensorType = SensorType.Type.UNKNOWN;
            }
        }

        SensorType mappedType = new SensorType(id2, name, brand, model, sensorType);
        Date createdAt = sensorWithType.createdAt;
        Date updatedAt = sensorWithType.updatedAt;
        String updatedBy = sensorWithType.updatedBy;
        return new Sensor(id, params, mappedType, createdAt, updatedAt, updatedBy);
    }

    /**
     * Builds a Switch with its type and nested scenes. Each scene holds light scenes, and each
     * light scene converts its light through mapLight. So a switch with 4 scenes of 3 lights each
     * triggers 12 light conversions, each of which parses versions and, when present, a
     * certificate.
     */
    public Switch mapSwitch(SwitchWithType switchWithType) {
        long id = switchWithType.id;
        CommissioningConfig params = this.mapDeviceInfo(switchWithType.params);
        app.model.SwitchType type = switchWithType.type;
        long switchTypeId = type.switchTypeId;
        String switchTypeName = type.name;
        int sceneCount = type.sceneCount;
        String brand = type.brand;
        // A missing brand or model becomes an empty string, so the domain SwitchType never gets
        // null for either.
        String brandOrEmpty = brand == null ? "" : brand;
        String modelName = type.model;
        String modelOrEmpty = modelName == null ? "" : modelName;
        SwitchIdentification switchIdentification = type.switchIdentification;
        com.rensabex.masterconnect.core.data.SwitchIdentification identification;
        // Null maps to UNKNOWN and each listed constant maps to the one of the same name. Any
        // other stored constant throws NoWhenBranchMatchedException, which fails the whole switch.
        if (switchIdentification == null) {
            identification = com.rensabex.masterconnect.core.data.SwitchIdentification.UNKNOWN;
        } else {
            switch (switchIdentification) {
                case UNKNOWN:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.UNKNOWN;
                    break;
                case ILLUMRA:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.ILLUMRA;
                    break;
                case FOH:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.FOH;
                    break;
                case LEGRAND:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.LEGRAND;
                    break;
                case PHILIPS_LEGACY:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.PHILIPS_LEGACY;
                    break;
                case SWS200:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.SWS200;
                    break;
                case UBISYS:
                    identification = com.rensabex.masterconnect.core.data.SwitchIdentification.UBISYS;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        SwitchType switchType = new SwitchType(switchTypeId, switchTypeName, brandOrEmpty, modelOrEmpty, identification, sceneCount, type.createdAt, type.updatedAt, type.updatedBy);
        Iterable sceneModels = switchWithType.scenes;
        ArrayList<Scene> scenes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sceneModels, 10));

        for (SceneWithLights sceneModel : (Iterable<SceneWithLights>) sceneModels) {
            long sceneId = sceneModel.id;
            long index = sceneModel.index;
            int lightLevel = sceneModel.lightLevel;
            Number colorTemperatureLevel = sceneModel.colorTemperatureLevel;
            ConvertibleValue colorTemperature;
            // The scene-wide level is optional. When present it is converted to double and tagged
            // as mireds, so 250 becomes 250.0 mired; null stays null.
            if (colorTemperatureLevel != null) {
                double level = colorTemperatureLevel.doubleValue();
                colorTemperature = new ConvertibleValue<>(level, ColorTemperatureUnit.MIRED);
            } else {
                colorTemperature = null;
            }

            Iterable lightSceneModels = sceneModel.scenes;
            ArrayList<LightScene> lightScenes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lightSceneModels, 10));

            for (LightSceneModel lightSceneModel : (Iterable<LightSceneModel>) lightSceneModels) {
                long lightSceneId = lightSceneModel.id;
                int lightSceneLevel = lightSceneModel.lightLevel;
                Number lightColorTemperatureLevel = lightSceneModel.colorTemperatureLevel;
                ConvertibleValue lightColorTemperature;
                // The same rule applies to each light on its own, independent of the scene-wide
                // value, so a light may carry its own level or none.
                if (lightColorTemperatureLevel != null) {
                    double level = lightColorTemperatureLevel.doubleValue();
                    lightColorTemperature = new ConvertibleValue<>(level, ColorTemperatureUnit.MIRED);
                } else {
                    lightColorTemperature = null;
                }

                // Each light scene embeds a fully mapped Light, so any exception mapLight throws,
                // such as for an unlisted light type, also aborts the switch mapping.
                Light sceneLight = this.mapLight(lightSceneModel.light);
                lightScenes.add(new LightScene(lightSceneId, lightSceneLevel, lightColorTemperature, sceneLight, lightSceneModel.createdAt, lightSceneModel.updatedAt, lightSceneModel.updatedBy));
            }

            scenes.add(new Scene(sceneId, index, lightLevel, colorTemperature, lightScenes, sceneModel.createdAt, sceneModel.updatedAt, sceneModel.updatedBy));
        }

        Date createdAt = switchWithType.createdAt;
        Date updatedAt = switchWithType.updatedAt;
        String updatedBy = switchWithType.updatedBy;
        return new Switch(id, params, switchType, scenes, createdAt, updatedAt, updatedBy);
    }
}
