/*
 * Turns one rebuild default into the single-entry map, from column name to SQL value, that a table
 * rebuild consumes.
 */
package columns;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The value a table rebuild gives the column it adds, chosen by kind: iot_backup_incomplete_device's
 * uuid in 34 to 35 (1), lights' last_successful_network_refresh_at in 18 to 19 (2). A null value is
 * NULL.
 */
public final class ColumnDefaults {
    public final String value;
    public final int kind;

    public ColumnDefaults(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public final Map<String, String> toMap() {
        // Any kind other than 1 picks last_successful_network_refresh_at; e.g. kind 2 with a null
        // value gives {last_successful_network_refresh_at=NULL}.
        String column = kind == 1 ? "uuid" : "last_successful_network_refresh_at";
        return MapsKt.mapOf(new Pair<>(column, value != null ? value : "NULL"));
    }
}
