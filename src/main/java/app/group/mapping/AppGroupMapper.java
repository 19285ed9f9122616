package app.group.mapping;

import app.ble2.BrightnessLevelConstraints;
import app.ble2.ColorTemperatureLevelConstraints;
import app.device.ConvertibleValue;
import app.device.Levels;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import lighting.model.Brightness;
import lighting.model.ColorTemperature;
import lighting.model.Group;
import lighting.model.QrData;
import lighting.model.Scene;

import model.DecodedFields;
import model.GroupScenes;
import model.LevelConstraints;
import model.QrFlags;

/**
 * Mapping functions between a [model.Group] and a [Group].
 */

public final class AppGroupMapper {

    /**
     * We always use kelvin as color temperature unit.
     */
    public static final ColorTemperatureUnit TEMPERATURE_UNIT = ColorTemperatureUnit.KELVIN;

    /**
     * Builds a Group from the app model. Level, default and scene parts may be null and map to
     * null, but the QR data and its flags must be non-null because toQrData reads them without
     * checks.
     */
    public static final Group toGroupData(model.Group appGroup) {
        
        
        return new Group(
            appGroup.getGroupId(),
            appGroup.getName(),
            toQrData(appGroup.getQrData()),
            toColorTemperature(appGroup.getLevelConstraints()),
            toBrightness(appGroup.getLevelConstraints()),
            toDefaultBrightness(appGroup.getDefaultLevels()),
            toDefaultColorTemperature(appGroup.getDefaultLevels()),
            toScene1(appGroup.getGroupScenes()),
            toScene2(appGroup.getGroupScenes()),
            toScene3(appGroup.getGroupScenes()),
                toScene4(appGroup.getGroupScenes())
        );
    }

    /**
     * Returns null when there are no constraints or no brightness constraints. Otherwise min and
     * max are copied unchanged.
     */
    private static final Brightness toBrightness(LevelConstraints levelConstraints) {
        if (levelConstraints != null && levelConstraints.getBrightnessConstraints() != null) {
            return new Brightness(
                levelConstraints.getBrightnessConstraints().getMin(),
                    levelConstraints.getBrightnessConstraints().getMax()
            );
        } else {
            return null;
        }
    }

    /**
     * Returns null when color temperature constraints are absent. Both bounds are converted to
     * kelvin, so a Group always holds kelvin whatever unit the model stored.
     */
    private static final ColorTemperature toColorTemperature(LevelConstraints levelConstraints) {
        if (levelConstraints != null && levelConstraints.getColorTemperatureConstraints() != null) {
            return new ColorTemperature(
                (double)levelConstraints.getColorTemperatureConstraints().getMin().convertTo(TEMPERATURE_UNIT),
                (double)levelConstraints.getColorTemperatureConstraints().getMax().convertTo(TEMPERATURE_UNIT)
            );
        } else {
            return null;
        }
    }

    /**
     * Null when the group has no default levels.
     */
    private static final Integer toDefaultBrightness(Levels defaultLevels) {
        return defaultLevels != null? defaultLevels.getBrightnessLevel() : null;
    }

    /**
     * Null when there are no default levels or no default color temperature. Otherwise the value
     * is converted to kelvin.
     */
    private static final Double toDefaultColorTemperature(Levels defaultLevels) {
        return defaultLevels != null?
            (defaultLevels.getColorTemperature() != null?
                defaultLevels.getColorTemperature().convertTo(TEMPERATURE_UNIT) : null
            ) :
            null;
    }

    /**
     * A missing GroupScenes or a missing slot gives a null scene. toScene2 to toScene4 follow the
     * same rule for their own slot.
     */
    private static final Scene toScene1(GroupScenes groupScenes) {
        return groupScenes != null?
            (groupScenes.getScene1() != null?
                toSettingData(groupScenes.getScene1()) : null
            ):
            null;
    }

    private static final Scene toScene2(GroupScenes groupScenes) {
        return groupScenes != null?
            (groupScenes.getScene2() != null?
                toSettingData(groupScenes.getScene2()) : null
            ):
            null;
    }

    private static final Scene toScene3(GroupScenes groupScenes) {
        return groupScenes != null?
                (groupScenes.getScene3() != null?
                        toSettingData(groupScenes.getScene3()) : null
                ):
                null;
    }

    private static final Scene toScene4(GroupScenes groupScenes) {
        return groupScenes != null?
                (groupScenes.getScene4() != null?
                        toSettingData(groupScenes.getScene4()) : null
                ):
                null;
    }

    /**
     * The tw and security flags are split out of QrFlags into separate QrData fields. The argument
     * order must match the QrData constructor.
     */
    private static final QrData toQrData(DecodedFields qrCodeStructure) {
        return new QrData(
                qrCodeStructure.getUserCertificate(),
                qrCodeStructure.getUserPrivateKey(),
                qrCodeStructure.getSiteCertificate(),
                qrCodeStructure.getPanId(),
                qrCodeStructure.getFlags().getTwEnabled(),
                qrCodeStructure.getFlags().getSecurityEnabled(),
                qrCodeStructure.getZoneAddress()
        );
    }

    /**
     * Reverse of toGroupData. LevelConstraints and GroupScenes are always created, even when all
     * their members are null, so a model group with null constraints comes back with an empty,
     * non-null one.
     */
    public static final model.Group toAppGroup(Group group) {
        return new model.Group(
            group.getId(),
            group.getName(),
            toDecodedFields(group.getQrData()),
            toLevelConstraints(group),
            toDefaultLevelSettings(group),
            toGroupScenes(group)
        );
    }

    private static final DecodedFields toDecodedFields(QrData qrData) {
        return new DecodedFields(
            qrData.getUserCertificate(), qrData.getUserPrivateKey(),
                qrData.getSiteCertificate(), qrData.getPanId(), toQrFlags(qrData), qrData.getZoneAddress()
        );
    }

    private static final QrFlags toQrFlags(QrData qrData) {
        return new QrFlags(qrData.getTwEnabled(), qrData.getSecurityEnabled());
    }

    private static final LevelConstraints toLevelConstraints(Group group) {
        return new LevelConstraints(
            toBrightnessConstraints(group),
                toColorTemperatureConstraints(group)

        );
    }

    private static final BrightnessLevelConstraints toBrightnessConstraints(Group group) {
        return group.getBrightness() != null?
            new BrightnessLevelConstraints(
                group.getBrightness().getMin(), group.getBrightness().getMax()
            ) :
            null;
    }

    /**
     * Bounds are tagged as kelvin, matching the conversion to kelvin in toColorTemperature.
     */
    private static final ColorTemperatureLevelConstraints toColorTemperatureConstraints(Group group) {
        return group.getColorTemperature() != null?
                new ColorTemperatureLevelConstraints(
                        new ConvertibleValue<Double, ColorTemperatureUnit>(
                                group.getColorTemperature().getMin(),
                                TEMPERATURE_UNIT
                        ),
                        new ConvertibleValue<Double, ColorTemperatureUnit>(
                                group.getColorTemperature().getMax(),
                                TEMPERATURE_UNIT
                        )
                ) :
                null;
    }

    /**
     * Default levels exist only when a default brightness is set. A default color temperature
     * without a brightness is dropped.
     */
    private static final Levels toDefaultLevelSettings(Group group) {

        final Levels levels;

        if (group.getDefaultBrightness() != null) {
            levels = new Levels(
                group.getDefaultBrightness(),
                group.getDefaultColorTemperature() != null?
                    new ConvertibleValue<Double, ColorTemperatureUnit>(
                        group.getDefaultColorTemperature().doubleValue(),
                        TEMPERATURE_UNIT
                    ) :
                    null
            );
        } else {
            levels = null;
        }

        return levels;
    }

    private static final GroupScenes toGroupScenes(Group group) {
        return new GroupScenes(
            group.getScene1() != null? toSettingModel(group.getScene1()) : null,
            group.getScene2() != null? toSettingModel(group.getScene2()) : null,
                group.getScene3() != null? toSettingModel(group.getScene3()) : null,
                group.getScene4() != null? toSettingModel(group.getScene4()) : null
        );
    }

    /**
     * Levels must be non-null. Brightness is copied as is and color temperature is converted to
     * kelvin, or left null.
     */
    public static final Scene toSettingData(Levels levels) {

        return new Scene(
            levels.getBrightnessLevel(),
                levels.getColorTemperature() != null?
                    levels.getColorTemperature().convertTo(TEMPERATURE_UNIT) : null
        );
    }

    /**
     * Returns null when the scene has no brightness, even if it has a color temperature. This
     * mirrors toDefaultLevelSettings.
     */
    public static final Levels toSettingModel(Scene setting) {

        final Levels levels;

        if (setting.getBrightness() != null) {
            levels = new Levels(
                setting.getBrightness(),
                setting.getColorTemperature() != null?
                    new ConvertibleValue<Double, ColorTemperatureUnit>(
                        setting.getColorTemperature().doubleValue(),
                        TEMPERATURE_UNIT
                    ) :
                    null
            );
        } else {
            levels = null;
        }

        return levels;
    }
}
