package app.group.dao;

import androidx.room.RoomDatabase;

import lighting.model.Brightness;
import lighting.model.ColorTemperature;
import lighting.model.Group;
import lighting.model.QrData;
import lighting.model.Scene;

/**
 * Binds a Group to the UPDATE for group_data. Indices 1 to 23 match the insert adapter, and index
 * 24 is the WHERE id.
 */
public final class GroupUpdateAdapter extends r1.c {
    public GroupUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // UPDATE OR ABORT makes a constraint conflict throw instead of being skipped. The row is
        // chosen by the trailing WHERE id = ?.
        return "UPDATE OR ABORT `group_data` SET `id` = ?,`name` = ?,`default_brightness` = ?,`default_color_temperature` = ?,`qr_user_certificate` = ?,`qr_user_private_key` = ?,`qr_site_certificate` = ?,`qr_pan_id` = ?,`qr_is_tw_enabled` = ?,`qr_is_security_enabled` = ?,`qr_zone_address` = ?,`color_temperature_min` = ?,`color_temperature_max` = ?,`brightness_min` = ?,`brightness_max` = ?,`scene1_brightness` = ?,`scene1_color_temperature` = ?,`scene2_brightness` = ?,`scene2_color_temperature` = ?,`scene3_brightness` = ?,`scene3_color_temperature` = ?,`scene4_brightness` = ?,`scene4_color_temperature` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(v1.e_2 stmt, Object o) {
        Group value = (Group) o;
        // The id is bound both here and at index 24 from the same field, so the id column is set
        // to the value it is matched on.
        stmt.g0(1, value.id);
        if (value.name == null) {
            stmt.I(2);
        } else {
            stmt.z(2, value.name);
        }
        if (value.defaultBrightness == null) {
            stmt.I(3);
        } else {
            stmt.g0(3, value.defaultBrightness.intValue());
        }
        if (value.defaultColorTemperature == null) {
            stmt.I(4);
        } else {
            stmt.K(4, value.defaultColorTemperature.doubleValue());
        }
        QrData qrData = value.qrData;
        if (qrData != null) {
            if (qrData.userCertificate == null) {
                stmt.I(5);
            } else {
                stmt.u0(5, qrData.userCertificate);
            }
            if (qrData.userPrivateKey == null) {
                stmt.I(6);
            } else {
                stmt.u0(6, qrData.userPrivateKey);
            }
            if (qrData.siteCertificate == null) {
                stmt.I(7);
            } else {
                stmt.u0(7, qrData.siteCertificate);
            }
            if (qrData.panId == null) {
                stmt.I(8);
            } else {
                stmt.u0(8, qrData.panId);
            }
            // The same 1 or 0 encoding as the insert adapter, so reads decode updated and inserted
            // rows alike.
            stmt.g0(9, qrData.isTwEnabled ? 1L : 0L);
            stmt.g0(10, qrData.isSecurityEnabled ? 1L : 0L);
            if (qrData.zoneAddress == null) {
                stmt.I(11);
            } else {
                stmt.u0(11, qrData.zoneAddress);
            }
        } else {
            stmt.I(5);
            stmt.I(6);
            stmt.I(7);
            stmt.I(8);
            stmt.I(9);
            stmt.I(10);
            stmt.I(11);
        }
        ColorTemperature colorTemperatureRange = value.colorTemperatureRange;
        if (colorTemperatureRange != null) {
            stmt.K(12, colorTemperatureRange.min);
            stmt.K(13, colorTemperatureRange.max);
        } else {
            stmt.I(12);
            stmt.I(13);
        }
        Brightness brightnessRange = value.brightnessRange;
        if (brightnessRange != null) {
            stmt.g0(14, brightnessRange.min);
            stmt.g0(15, brightnessRange.max);
        } else {
            stmt.I(14);
            stmt.I(15);
        }
        Scene scene1 = value.scene1;
        if (scene1 != null) {
            if (scene1.brightness == null) {
                stmt.I(16);
            } else {
                stmt.g0(16, scene1.brightness.intValue());
            }
            if (scene1.colorTemperature == null) {
                stmt.I(17);
            } else {
                stmt.K(17, scene1.colorTemperature.doubleValue());
            }
        } else {
            stmt.I(16);
            stmt.I(17);
        }
        Scene scene2 = value.scene2;
        if (scene2 != null) {
            if (scene2.brightness == null) {
                stmt.I(18);
            } else {
                stmt.g0(18, scene2.brightness.intValue());
            }
            if (scene2.colorTemperature == null) {
                stmt.I(19);
            } else {
                stmt.K(19, scene2.colorTemperature.doubleValue());
            }
        } else {
            stmt.I(18);
            stmt.I(19);
        }
        Scene scene3 = value.scene3;
        if (scene3 != null) {
            if (scene3.brightness == null) {
                stmt.I(20);
            } else {
                stmt.g0(20, scene3.brightness.intValue());
            }
            if (scene3.colorTemperature == null) {
                stmt.I(21);
            } else {
                stmt.K(21, scene3.colorTemperature.doubleValue());
            }
        } else {
            stmt.I(20);
            stmt.I(21);
        }
        Scene scene4 = value.scene4;
        if (scene4 != null) {
            if (scene4.brightness == null) {
                stmt.I(22);
            } else {
                stmt.g0(22, scene4.brightness.intValue());
            }
            if (scene4.colorTemperature == null) {
                stmt.I(23);
            } else {
                stmt.K(23, scene4.colorTemperature.doubleValue());
            }
        } else {
            stmt.I(22);
            stmt.I(23);
        }
        // A Group whose id matches no row changes nothing.
        stmt.g0(24, value.id);
    }
}
