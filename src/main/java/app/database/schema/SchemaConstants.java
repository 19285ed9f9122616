package app.database.schema;

public final class SchemaConstants {
    public static final SchemaConstants instance = new SchemaConstants();
    public static final schema.TableInfo timestampSchema;
    public static final schema.TableInfo statusSchema;
    public static final schema.TableInfo deviceSchema;
    /**
     * Unlike the three fields above, this one is a StatusRecord rather than a schema.TableInfo.
     */
    public static final StatusRecord groupSchema;

    static {
        timestampSchema = DatabaseSchema14.lightsTable;
        statusSchema = DatabaseSchema14.accountsTable;
        deviceSchema = DatabaseSchema14.iotBackupIncompleteDeviceTable;
        groupSchema = DatabaseSchema14.stateView;
    }
}
