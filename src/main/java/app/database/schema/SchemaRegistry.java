/*
 * Re-exposes the SchemaTables3 lights table descriptor as a static constant beside a stateless
 * singleton.
 */
package app.database.schema;

import schema.TableInfo;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public static final TableInfo registryTable = SchemaTables3.lights;

  static {
    TableInfo table = SchemaTables3.lights;
  }

}
