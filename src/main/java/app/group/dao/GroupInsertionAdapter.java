package app.group.dao;

import androidx.room.RoomDatabase;

import lighting.model.Brightness;
import lighting.model.ColorTemperature;
import lighting.model.Group;
import lighting.model.QrData;
import lighting.model.Scene;

/**
 * Binds a Group to the INSERT for group_data. The SQL in c() and the indices in e() must list the
 * columns in the same order.
 */
public final class GroupInsertionAdapter extends r1.c {
    public GroupInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given. For example, 0 becomes
        // NULL and 7 stays 7. The 23 placeholders map to indices 1 to 23 in e().
        return "INSERT OR ABORT INTO `group_data` (`id`,`name`,`default_brightness`,`default_color_temperature`,`qr_user_certificate`,`qr_user_private_key`,`qr_site_certificate`,`qr_pan_id`,`qr_is_tw_enabled`,`qr_is_security_enabled`,`qr_zone_address`,`color_temperature_min`,`color_temperature_max`,`brightness_min`,`brightness_max`,`scene1_brightness`,`scene1_color_temperature`,`scene2_brightness`,`scene2_color_temperature`,`scene3_brightness`,`scene3_color_temperature`,`scene4_brightness`,`scene4_color_temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(v1.e_2 stmt, Object o) {
        Group value = (Group) o;
        // The id is bound unconditionally. A value of 0 turns into NULL only through the nullif in
        // the SQL.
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
        // When qrData is present the two flags are written as 1 or 0, never NULL. Any stored
        // QrData, even one with all blobs null and both flags false, therefore reads back as
        // non-null.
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
            stmt.g0(9, qrData.isTwEnabled ? 1L : 0L);
            stmt.g0(10, qrData.isSecurityEnabled ? 1L : 0L);
            if (qrData.zoneAddress == null) {
                stmt.I(11);
            } else {
                stmt.u0(11, qrData.zoneAddress);
            }
        } else {
            // A missing qrData makes all seven qr_ columns NULL. That is exactly the condition the
            // DAO reads back as a null QrData.
            stmt.I(5);
            stmt.I(6);
            stmt.I(7);
            stmt.I(8);
            stmt.I(9);
            stmt.I(10);
            stmt.I(11);
        }
        ColorTemperature colorTemperatureRange = value.colorTemperatureRange;
        // Both bounds or neither are written, which keeps the read side's both-NULL check
        // meaningful.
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
                // Index 23 is the last binding, so returning here skips the fallback NULLs below.
                // Those NULLs are reached only when scene4 is null.
                return;
            } else {
                stmt.K(23, scene4.colorTemperature.doubleValue());
                return;
            }
        }
        stmt.I(22);
        stmt.I(23);
    }
}
