/*
 * Holds two text values and an integer kind, and turns them into a two-entry key-value table whose
 * keys depend on kind. The constructor stores value and value2 unchanged for every kind. It first
 * calls d_2.l on value2 only for kind 1 (labeled commissioning_status_assigned_to_endpoints) and
 * kind 4 (labeled createViewStatement). toMap yields updated_at and updated_by for kind 0 and
 * unlisted kinds, commissioning_status keys for kind 1, and zgp_device_id and zgp_key for kind 2.
 */
package app.database.schema;

import java.util.Map;

import kotlin.Pair;

public final class StatusRecord {
    public final int kind;
    public final String primary;
    public final String secondary;

    /**
     * Every path through the nested ifs ends in the same two assignments; kinds 2, 3 and all
     * unlisted numbers skip d_2.l.
     */
    public StatusRecord(String value, String value2, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        this.primary = value;
                        this.secondary = value2;
                        return;
                    }
                    androidx.camera.core.d_2.l(value2, "createViewStatement");
                    this.primary = value;
                    this.secondary = value2;
                    return;
                }
                this.primary = value;
                this.secondary = value2;
                return;
            }
            this.primary = value;
            this.secondary = value2;
            return;
        }
        androidx.camera.core.d_2.l(value2, "commissioning_status_assigned_to_endpoints");
        this.primary = value;
        this.secondary = value2;
    }

    /**
     * Example: new StatusRecord("a", null, 0) gives updated_at a and updated_by NULL. With kind 1,
     * the same values give commissioning_status_turned_on a and
     * commissioning_status_assigned_to_endpoints null, because kind 1 has no guard.
     */
    public final Map toMap() {
        int kind = this.kind;
        String nullValue = "NULL";
        switch (kind) {
            case 0:
                {
                    Pair[] pairs = new Pair[2];
                    String primary = this.primary;
                    pairs[0] = new Pair("updated_at", primary);
                    String secondary = this.secondary;
                    String value = secondary != null ? secondary : nullValue;
                    pairs[1] = new Pair("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 1:
                {
                    Pair[] pairs = new Pair[2];
                    String primary = this.primary;
                    pairs[0] = new Pair("commissioning_status_turned_on", primary);
                    String secondary = this.secondary;
                    pairs[1] = new Pair("commissioning_status_assigned_to_endpoints", secondary);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kind 2 guards both entries, so a record with two null values maps both keys to NULL.
            case 2:
                {
                    Pair[] pairs = new Pair[2];
                    String primary = this.primary;
                    String value = primary == null ? "NULL" : primary;
                    pairs[0] = new Pair("zgp_device_id", value);
                    String secondary = this.secondary;
                    String value2 = secondary != null ? secondary : nullValue;
                    pairs[1] = new Pair("zgp_key", value2);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kinds 3 and 4 and any other number use the updated_at layout. Kind 4's
            // createViewStatement label never appears as a key.
            default:
                {
                    Pair[] pairs = new Pair[2];
                    String primary = this.primary;
                    pairs[0] = new Pair("updated_at", primary);
                    String secondary = this.secondary;
                    String value = secondary != null ? secondary : nullValue;
                    pairs[1] = new Pair("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
        }
    }
}
