/*
 * Holds a shared instance and one static TableInfo alias, key, bound to Tables.LIGHTS when the
 * class initializes.
 */
package app.database.schema;

import schema.TableInfo;

public final class AppSettingsKeys {
    public static final AppSettingsKeys instance = new AppSettingsKeys();
    public static final TableInfo key;

    static {
        TableInfo lights = Tables.LIGHTS;
        key = Tables.LIGHTS;
    }
}
