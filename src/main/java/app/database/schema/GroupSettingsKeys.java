/*
 * Aliases four DatabaseSchema9 members as static fields, set once in the static initializer: two
 * TableInfo and two StatusRecord.
 */
package app.database.schema;

import schema.TableInfo;

public final class GroupSettingsKeys {
    public static final GroupSettingsKeys instance = new GroupSettingsKeys();
    public static final TableInfo idKey;
    public static final TableInfo nameKey;
    public static final StatusRecord orderKey;
    public static final StatusRecord sizeKey;

    static {
        TableInfo lights = DatabaseSchema9.lights;
        idKey = DatabaseSchema9.switches;
        nameKey = DatabaseSchema9.sensors;
        // The StatusRecord fields take the two WithType members, while the TableInfo fields take
        // switches and sensors.
        sizeKey = DatabaseSchema9.switchesWithType;
        orderKey = DatabaseSchema9.sensorsWithType;
    }
}
