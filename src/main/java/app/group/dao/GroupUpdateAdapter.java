/*
 * Supplies the UPDATE statement for group_data and binds one Group to it, using the same
 * 23-argument layout as GroupInsertionAdapter plus a 24th argument for the WHERE clause.
 * GroupDaoImpl.getIndex calls handle on this adapter, which binds the group, runs the update and
 * returns how many rows changed. Null nested objects become NULL in all their columns, which the
 * readers in GroupDaoImpl map back to null.
 */
package app.group.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import lighting.model.Brightness;
import lighting.model.ColorTemperature;
import lighting.model.Group;
import lighting.model.QrData;
import lighting.model.Scene;

public final class GroupUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public GroupUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The row is chosen by the id in argument 24, and argument 1 sets id again. Both get
        // value.id, so the key stays the same. Unlike the insert there is no nullif, so an id of 0
        // is written as 0 and matches only a row stored with id 0. OR ABORT makes a constraint
        // failure throw.
        return "UPDATE OR ABORT `group_data` SET `id` = ?,`name` = ?,`default_brightness` = ?,`default_color_temperature` = ?,`qr_user_certificate` = ?,`qr_user_private_key` = ?,`qr_site_certificate` = ?,`qr_pan_id` = ?,`qr_is_tw_enabled` = ?,`qr_is_security_enabled` = ?,`qr_zone_address` = ?,`color_temperature_min` = ?,`color_temperature_max` = ?,`brightness_min` = ?,`brightness_max` = ?,`scene1_brightness` = ?,`scene1_color_temperature` = ?,`scene2_brightness` = ?,`scene2_color_temperature` = ?,`scene3_brightness` = ?,`scene3_color_temperature` = ?,`scene4_brightness` = ?,`scene4_color_temperature` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        Group value = (Group) o;
        // Position 1 carries the same id as position 24, so the update never moves the row to
        // another key.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.name);
        }
        if (value.defaultBrightness == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.defaultBrightness.intValue());
        }
        if (value.defaultColorTemperature == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, value.defaultColorTemperature.doubleValue());
        }
        QrData qrData = value.qrData;
        if (qrData != null) {
            if (qrData.userCertificate == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindBlob(5, qrData.userCertificate);
            }
            if (qrData.userPrivateKey == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindBlob(6, qrData.userPrivateKey);
            }
            if (qrData.siteCertificate == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindBlob(7, qrData.siteCertificate);
            }
            if (qrData.panId == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindBlob(8, qrData.panId);
            }
            // Flags become 1 or 0, so a non-null QrData always writes two non-NULL columns and
            // reads back as non-null.
            stmt.bindLong(9, qrData.isTwEnabled ? 1L : 0L);
            stmt.bindLong(10, qrData.isSecurityEnabled ? 1L : 0L);
            if (qrData.zoneAddress == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindBlob(11, qrData.zoneAddress);
            }
        } else {
            // Writing NULL to all seven QR columns is what makes an existing QrData read back as
            // null after this update.
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
        }
        ColorTemperature colorTemperatureRange = value.colorTemperature;
        // Bounds are primitives, so a non-null range always writes both values.
        if (colorTemperatureRange != null) {
            stmt.bindDouble(12, colorTemperatureRange.min);
            stmt.bindDouble(13, colorTemperatureRange.max);
        } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
        }
        Brightness brightnessRange = value.brightness;
        if (brightnessRange != null) {
            stmt.bindLong(14, brightnessRange.min);
            stmt.bindLong(15, brightnessRange.max);
        } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
        }
        // Scenes fill pairs 16-17, 18-19, 20-21 and 22-23. A null scene and a scene with both
        // values null both write the same two NULLs, so both read back as null.
        Scene scene1 = value.scene1;
        if (scene1 != null) {
            if (scene1.brightness == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindLong(16, scene1.brightness.intValue());
            }
            if (scene1.colorTemperature == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindDouble(17, scene1.colorTemperature.doubleValue());
            }
        } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
        }
        Scene scene2 = value.scene2;
        if (scene2 != null) {
            if (scene2.brightness == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindLong(18, scene2.brightness.intValue());
            }
            if (scene2.colorTemperature == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindDouble(19, scene2.colorTemperature.doubleValue());
            }
        } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
        }
        Scene scene3 = value.scene3;
        if (scene3 != null) {
            if (scene3.brightness == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, scene3.brightness.intValue());
            }
            if (scene3.colorTemperature == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindDouble(21, scene3.colorTemperature.doubleValue());
            }
        } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
        }
        Scene scene4 = value.scene4;
        // Here scene4 uses if-else with no early return, so execution always continues to bind the
        // WHERE argument.
        if (scene4 != null) {
            if (scene4.brightness == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindLong(22, scene4.brightness.intValue());
            }
            if (scene4.colorTemperature == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindDouble(23, scene4.colorTemperature.doubleValue());
            }
        } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
        }
        // Argument 24 fills WHERE id = ?, so a group whose id is not stored updates zero rows and
        // handle returns 0.
        stmt.bindLong(24, value.id);
    }
}
