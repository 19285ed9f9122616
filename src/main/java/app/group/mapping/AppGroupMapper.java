/*
 * Converts groups in both directions between the app model (model.Group) and the flat
 * lighting.model.Group. toGroupData splits nested level constraints, default levels and scene
 * slots into separate fields, turning each color temperature into a kelvin number; toAppGroup
 * rebuilds the nesting and tags each raw temperature as kelvin. Missing parts mostly map to null,
 * but the reverse direction always creates LevelConstraints and GroupScenes holders, so a round
 * trip can turn a null holder into one with null contents.
 */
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
     * appGroup and its qrData must be non-null because both are read without checks; constraints,
     * default levels and scenes may be null.
     */
    public static final Group toGroupData(model.Group appGroup) {
        
        
        return new Group(
            appGroup.groupId,
            appGroup.name,
            toQrData(appGroup.qrData),
            toColorTemperature(appGroup.levelConstraints),
            toBrightness(appGroup.levelConstraints),
            toDefaultBrightness(appGroup.defaultLevels),
            toDefaultColorTemperature(appGroup.defaultLevels),
            toScene1(appGroup.groupScenes),
            toScene2(appGroup.groupScenes),
            toScene3(appGroup.groupScenes),
                toScene4(appGroup.groupScenes)
        );
    }

    /**
     * Returns null when either the constraints holder or its brightness part is absent, leaving
     * the Group's brightness range unset.
     */
    private static final Brightness toBrightness(LevelConstraints levelConstraints) {
        if (levelConstraints != null && levelConstraints.brightnessConstraints != null) {
            return new Brightness(
                levelConstraints.brightnessConstraints.min,
                    levelConstraints.brightnessConstraints.max
            );
        } else {
            return null;
        }
    }

    /**
     * Both bounds go through convertTo with kelvin, so a range kept in another unit arrives as
     * kelvin numbers; null when the holder or its temperature part is absent.
     */
    private static final ColorTemperature toColorTemperature(LevelConstraints levelConstraints) {
        if (levelConstraints != null && levelConstraints.colorTemperatureConstraints != null) {
            return new ColorTemperature(
                (double)levelConstraints.colorTemperatureConstraints.min.convertTo(TEMPERATURE_UNIT),
                (double)levelConstraints.colorTemperatureConstraints.max.convertTo(TEMPERATURE_UNIT)
            );
        } else {
            return null;
        }
    }

    private static final Integer toDefaultBrightness(Levels defaultLevels) {
        return defaultLevels != null? defaultLevels.brightnessLevel : null;
    }

    /**
     * A default brightness can exist without a temperature; the result is null unless both
     * defaultLevels and its temperature are present.
     */
    private static final Double toDefaultColorTemperature(Levels defaultLevels) {
        return defaultLevels != null?
            (defaultLevels.colorTemperature != null?
                defaultLevels.colorTemperature.convertTo(TEMPERATURE_UNIT) : null
            ) :
            null;
    }

    /**
     * Scene slots 1 to 4 all follow this pattern: a null GroupScenes or an empty slot gives null,
     * otherwise the slot's Levels go through toSettingData.
     */
    private static final Scene toScene1(GroupScenes groupScenes) {
        return groupScenes != null?
            (groupScenes.scene1 != null?
                toSettingData(groupScenes.scene1) : null
            ):
            null;
    }

    private static final Scene toScene2(GroupScenes groupScenes) {
        return groupScenes != null?
            (groupScenes.scene2 != null?
                toSettingData(groupScenes.scene2) : null
            ):
            null;
    }

    private static final Scene toScene3(GroupScenes groupScenes) {
        return groupScenes != null?
                (groupScenes.scene3 != null?
                        toSettingData(groupScenes.scene3) : null
                ):
                null;
    }

    private static final Scene toScene4(GroupScenes groupScenes) {
        return groupScenes != null?
                (groupScenes.scene4 != null?
                        toSettingData(groupScenes.scene4) : null
                ):
                null;
    }

    /**
     * Copies QR fields one to one and lifts the two flags out of QrFlags; qrCodeStructure and its
     * flags must both be non-null.
     */
    private static final QrData toQrData(DecodedFields qrCodeStructure) {
        return new QrData(
                qrCodeStructure.userCertificate,
                qrCodeStructure.userPrivateKey,
                qrCodeStructure.siteCertificate,
                qrCodeStructure.panId,
                qrCodeStructure.flags.isTwEnabled,
                qrCodeStructure.flags.isSecurityEnabled,
                qrCodeStructure.zoneAddress
        );
    }

    /**
     * group and group.qrData must be non-null; level constraints and scenes are wrapped in new
     * holders even when all their parts are null.
     */
    public static final model.Group toAppGroup(Group group) {
        return new model.Group(
            group.id,
            group.name,
            toDecodedFields(group.qrData),
            toLevelConstraints(group),
            toDefaultLevelSettings(group),
            toGroupScenes(group)
        );
    }

    private static final DecodedFields toDecodedFields(QrData qrData) {
        return new DecodedFields(
            qrData.userCertificate, qrData.userPrivateKey,
                qrData.siteCertificate, qrData.panId, toQrFlags(qrData), qrData.zoneAddress
        );
    }

    private static final QrFlags toQrFlags(QrData qrData) {
        return new QrFlags(qrData.isTwEnabled, qrData.isSecurityEnabled);
    }

    /**
     * Never returns null: a group with no brightness and no temperature range yields
     * LevelConstraints with two null parts.
     */
    private static final LevelConstraints toLevelConstraints(Group group) {
        return new LevelConstraints(
            toBrightnessConstraints(group),
                toColorTemperatureConstraints(group)

        );
    }

    private static final BrightnessLevelConstraints toBrightnessConstraints(Group group) {
        return group.brightness != null?
            new BrightnessLevelConstraints(
                group.brightness.min, group.brightness.max
            ) :
            null;
    }

    /**
     * Raw bounds are tagged as kelvin without conversion, matching what toColorTemperature
     * produces; for example 2700.0 to 6500.0 becomes two KELVIN values of 2700.0 and 6500.0.
     */
    private static final ColorTemperatureLevelConstraints toColorTemperatureConstraints(Group group) {
        return group.colorTemperature != null?
                new ColorTemperatureLevelConstraints(
                        new ConvertibleValue<Double, ColorTemperatureUnit>(
                                group.colorTemperature.min,
                                TEMPERATURE_UNIT
                        ),
                        new ConvertibleValue<Double, ColorTemperatureUnit>(
                                group.colorTemperature.max,
                                TEMPERATURE_UNIT
                        )
                ) :
                null;
    }

    /**
     * Default brightness decides whether any Levels exist: brightness 80 with 3000.0 gives
     * Levels(80, 3000.0 kelvin), brightness 80 alone gives Levels(80, null), and 3000.0 without
     * brightness gives null, dropping the temperature.
     */
    private static final Levels toDefaultLevelSettings(Group group) {

        final Levels levels;

        if (group.defaultBrightness != null) {
            levels = new Levels(
                group.defaultBrightness,
                group.defaultColorTemperature != null?
                    new ConvertibleValue<Double, ColorTemperatureUnit>(
                        group.defaultColorTemperature.doubleValue(),
                        TEMPERATURE_UNIT
                    ) :
                    null
            );
        } else {
            levels = null;
        }

        return levels;
    }

    /**
     * Each slot is converted separately; an empty slot stays null inside a GroupScenes that is
     * itself never null.
     */
    private static final GroupScenes toGroupScenes(Group group) {
        return new GroupScenes(
            group.scene1 != null? toSettingModel(group.scene1) : null,
            group.scene2 != null? toSettingModel(group.scene2) : null,
                group.scene3 != null? toSettingModel(group.scene3) : null,
                group.scene4 != null? toSettingModel(group.scene4) : null
        );
    }

    /**
     * levels must be non-null since its brightness is read directly; the temperature is converted
     * to kelvin or left null.
     */
    public static final Scene toSettingData(Levels levels) {

        return new Scene(
            levels.brightnessLevel,
                levels.colorTemperature != null?
                    levels.colorTemperature.convertTo(TEMPERATURE_UNIT) : null
        );
    }

    /**
     * A scene without brightness maps to null even if it carries a temperature, so a toSettingData
     * then toSettingModel round trip keeps the temperature only when brightness is set.
     */
    public static final Levels toSettingModel(Scene setting) {

        final Levels levels;

        if (setting.brightness != null) {
            levels = new Levels(
                setting.brightness,
                setting.colorTemperature != null?
                    new ConvertibleValue<Double, ColorTemperatureUnit>(
                        setting.colorTemperature.doubleValue(),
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
