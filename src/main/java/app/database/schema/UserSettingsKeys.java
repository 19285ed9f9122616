/*
 * Aliases four DatabaseSchema10 constants as static fields set once at class initialization: two
 * TableInfo tables and two StatusRecord views.
 */
package app.database.schema;

import schema.TableInfo;

public final class UserSettingsKeys {
    public static final UserSettingsKeys instance = new UserSettingsKeys();
    public static final TableInfo idKey;
    public static final TableInfo nameKey;
    public static final StatusRecord orderKey;
    public static final StatusRecord sizeKey;

    static {
        TableInfo lightsTable = DatabaseSchema10.LIGHTS_TABLE;
        idKey = DatabaseSchema10.SWITCHES_TABLE;
        nameKey = DatabaseSchema10.SENSORS_TABLE;
        // The StatusRecord fields, sizeKey and orderKey, take the two WITH_TYPE views; idKey and
        // nameKey take tables.
        sizeKey = DatabaseSchema10.SWITCHES_WITH_TYPE_VIEW;
        orderKey = DatabaseSchema10.SENSORS_WITH_TYPE_VIEW;
    }
}
