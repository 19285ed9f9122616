/*
 * Turns one rebuild value into a single-entry map keyed by the column that the kind selects.
 */
package columns;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The value a table rebuild gives one column, chosen by kind: the scenes (4) and scene_by_light (3)
 * rebuilds of 22 to 23 give color_temperature_level, the sensors and switches rebuilds of 24 to 25
 * (5) give zgp_sink_gpd_security_frame_count.
 */
public final class ColumnValueMapping {
    public final String value;
    public final int kind;

    public ColumnValueMapping(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public final Map<String, String> toMap() {
        // Only kind 5 picks the frame-count column; 3, 4 and any other kind pick
        // color_temperature_level.
        String column = kind == 5 ? "zgp_sink_gpd_security_frame_count" : "color_temperature_level";
        // Unlike ColumnDefaults, a null value goes into the map as null, with no NULL literal put
        // in its place.
        return MapsKt.mapOf(new Pair<>(column, value));
    }
}
