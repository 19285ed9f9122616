/*
 * Exposes fixed table descriptors from DatabaseTables as static constants, read once at class
 * initialization; the INSTANCE singleton carries no state of its own.
 */
package app.database.schema;

import schema.TableInfo;

public final class SchemaHolder {

  public static final SchemaHolder INSTANCE = new SchemaHolder();

  public static final TableInfo firstTable = DatabaseTables.lightsTable;

  static {
    TableInfo table = DatabaseTables.lightsTable;
  }

  public static final TableInfo secondTable = DatabaseTables.accountsTable;

  public static final TableInfo thirdTable = DatabaseTables.iotBackupIncompleteDeviceTable;

  public static final StatusRecord callbackTable  = DatabaseTables.stateView;
}
