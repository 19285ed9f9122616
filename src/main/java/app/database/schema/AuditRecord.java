/*
 * Holds three text values and an integer kind, and turns them into a three-entry table of
 * column-like keys and values whose keys depend on kind. The constructor stores its three
 * arguments into createdAt, updatedAt and updatedBy unchanged for every kind. Kind only decides
 * which argument is first handed to d_2.l, and with which text label. toMap then picks a key
 * layout by kind: created_at, updated_at and updated_by for most kinds, three commissioning and
 * light keys for kind 10, and zgp_group_id, zgp_device_id and zgp_key for kind 17. Fields it
 * guards that are null become the text NULL; the rest pass through as stored.
 */
package app.database.schema;

import java.util.Map;

import kotlin.Pair;

public final class AuditRecord {
    /**
     * Selects both the constructor branch and the toMap layout. The two switches list different
     * numbers: the constructor lists 1 to 18 and toMap lists 0 to 17. Any other number falls to
     * that switch's default branch, and both defaults use the created_at behaviour.
     */
    public final int kind;
    /**
     * First constructor argument. toMap emits it as light_capabilities under kind 10, as
     * zgp_group_id under kind 17, and as created_at otherwise.
     */
    public final String createdAt;
    /**
     * Second constructor argument. toMap emits it as updated_at, or under kind 10 as
     * commissioning_status_function_test_schedule_configured, or under kind 17 as zgp_device_id,
     * where a null becomes NULL.
     */
    public final String updatedAt;
    /**
     * Third constructor argument. It may be null in the created_at layout, where toMap writes NULL
     * in its place; under kind 10 it is emitted exactly as stored.
     */
    public final String updatedBy;

    /**
     * Argument position, not kind, decides the field: value, value2 and value3 always land in
     * createdAt, updatedAt and updatedBy in that order. Before storing, each branch passes one
     * argument to d_2.l with a label equal to the key toMap later uses for that same argument.
     */
    public AuditRecord(String value, String value2, String value3, int kind) {
        this.kind = kind;
        // Each branch repeats all three assignments because the fields are final. Java requires
        // every path through the constructor to assign each of them exactly once, so a new case
        // must copy all three lines or it will not compile.
        switch (kind) {
            // Kinds 1 to 9, 11 to 16 and 18 all take this same path. value goes to d_2.l labeled
            // created_at, which matches the key the standard toMap layout gives createdAt.
            case 1:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 2:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 3:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 4:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 5:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 6:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 7:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 8:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 9:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 10:
                // Kind 10 is the only branch that hands value3, not value, to d_2.l. Its label is
                // the key that toMap's kind 10 layout uses for updatedBy; value is stored here
                // without any call.
                androidx.camera.core.d_2.l(value3, "commissioning_status_duration_test_schedule_configured");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 11:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 12:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 13:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 14:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 15:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 16:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 17:
                // Kind 17 labels value as zgp_group_id, the key toMap's kind 17 layout gives
                // createdAt. Only the label differs from the created_at branches.
                androidx.camera.core.d_2.l(value, "zgp_group_id");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            case 18:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
            // Reached for kind 0, negative kinds and kinds above 18. It behaves like the
            // created_at branches, so for example kind 0 and kind 5 construct identically.
            default:
                androidx.camera.core.d_2.l(value, "created_at");
                this.createdAt = value;
                this.updatedAt = value2;
                this.updatedBy = value3;
                break;
        }
    }

    /**
     * Fills a three-slot kotlin Pair array in a fixed key order and returns what q_2.Z builds from
     * it. Example: new AuditRecord("a", "b", null, 3).toMap() pairs created_at with a, updated_at
     * with b, and updated_by with the text NULL.
     */
    public final Map toMap() {
        int kind = this.kind;
        // Replacement text for guarded nulls only. Unguarded fields, such as createdAt and
        // updatedAt in the standard layout, still reach their pair as a Java null when null.
        String nullValue = "NULL";
        // Cases 0 to 9, 11 to 16 and default share the created_at, updated_at, updated_by layout;
        // only 10 and 17 differ. Kind 18, which the constructor lists separately, is not listed
        // here and takes the default.
        switch (kind) {
            // Kind 0 has no dedicated constructor branch (it goes through the constructor's
            // default) but gets the standard layout here.
            case 0:
                {
                    // The array length fixes the entry count at three. Slots 0 to 2 must each be
                    // filled before q_2.Z is called, or it would receive a null element.
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    // Only updated_by is guarded in this layout. A record built with value3 null
                    // maps updated_by to NULL, while a null createdAt or updatedAt goes into its
                    // pair unchanged.
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    // q_2.Z receives the pairs in slot order: created_at, updated_at, updated_by.
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kind 1, like kinds 2 to 9 below, repeats case 0 statement for statement, so these
            // kinds yield equal maps for equal fields.
            case 1:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 2:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 3:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 4:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 5:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 6:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 7:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 8:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 9:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kind 10 puts the same three fields under other keys and moves the null guard from
            // the third entry to the first.
            case 10:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    // Example: new AuditRecord(null, "x", "y", 10).toMap() gives
                    // light_capabilities NULL, the function-test key x, and the duration-test key
                    // y.
                    String value = createdAt != null ? createdAt : nullValue;
                    pairs[0] = new Pair<String, String>("light_capabilities", value);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("commissioning_status_function_test_schedule_configured", updatedAt);
                    String updatedBy = this.updatedBy;
                    // updatedBy is unguarded here; it is the argument the constructor passed to
                    // d_2.l under this same key.
                    pairs[2] = new Pair<String, String>("commissioning_status_duration_test_schedule_configured", updatedBy);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kinds 11 to 16 return to the standard created_at layout.
            case 11:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 12:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 13:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 14:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 15:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            case 16:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Kind 17 guards zgp_device_id and zgp_key but not zgp_group_id. That unguarded group
            // id is the value the constructor passed to d_2.l.
            case 17:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("zgp_group_id", createdAt);
                    String updatedAt = this.updatedAt;
                    // This uses the literal NULL rather than nullValue, but both are the same
                    // text, so the result is identical. Example: new AuditRecord("g", null, null,
                    // 17) gives zgp_group_id g, zgp_device_id NULL and zgp_key NULL.
                    String value = updatedAt == null ? "NULL" : updatedAt;
                    pairs[1] = new Pair<String, String>("zgp_device_id", value);
                    String updatedBy = this.updatedBy;
                    String value2 = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("zgp_key", value2);
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Covers kind 18, negative kinds and any kind above 17, all with the standard layout.
            // Giving a kind its own keys needs a new case here plus a constructor branch whose
            // d_2.l label matches the key of the argument it checks.
            default:
                {
                    Pair[] pairs = new Pair[3];
                    String createdAt = this.createdAt;
                    pairs[0] = new Pair<String, String>("created_at", createdAt);
                    String updatedAt = this.updatedAt;
                    pairs[1] = new Pair<String, String>("updated_at", updatedAt);
                    String updatedBy = this.updatedBy;
                    String value = updatedBy != null ? updatedBy : nullValue;
                    pairs[2] = new Pair<String, String>("updated_by", value);
                    return kotlin.collections.q_2.Z(pairs);
                }
        }
    }
}
