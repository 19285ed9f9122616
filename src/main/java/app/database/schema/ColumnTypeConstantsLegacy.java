/*
 * Publishes the gateways-with-type view of DatabaseSchema3 as connectionType, assigned once when
 * the class initializes.
 */
package app.database.schema;

import schema.TableInfo;

public final class ColumnTypeConstantsLegacy {

    public static final ColumnTypeConstantsLegacy instance = new ColumnTypeConstantsLegacy();
    public static final StatusRecord connectionType;

    static {
        TableInfo schema = DatabaseSchema3.lightsTable;
        connectionType = DatabaseSchema3.gatewaysWithTypeView;
    }
}
