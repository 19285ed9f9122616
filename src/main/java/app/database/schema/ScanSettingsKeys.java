/*
 * Aliases five DatabaseSchema5 constants as static fields set in the static initializer;
 * lengthKey, the only StatusRecord field, takes DAYLIGHT_ZONE_ATTACHED_TO_ACCOUNT.
 */
package app.database.schema;

import schema.TableInfo;

public final class ScanSettingsKeys {
    public static final ScanSettingsKeys instance = new ScanSettingsKeys();
    public static final TableInfo formatKey;
    public static final StatusRecord lengthKey;
    public static final TableInfo scanKey;
    public static final TableInfo timeoutKey;
    public static final TableInfo torchKey;

    static {
        TableInfo lights = DatabaseSchema5.LIGHTS;
        // Each static final here must be assigned exactly once, so a new field needs its
        // assignment in this block.
        scanKey = DatabaseSchema5.SWITCHES;
        formatKey = DatabaseSchema5.DAYLIGHT_ZONES;
        timeoutKey = DatabaseSchema5.DAYLIGHT_ZONE_TO_LIGHT;
        torchKey = DatabaseSchema5.DAYLIGHT_ZONE_TO_SENSOR;
        lengthKey = DatabaseSchema5.DAYLIGHT_ZONE_ATTACHED_TO_ACCOUNT;
    }
}
