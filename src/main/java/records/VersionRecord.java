/*
 * toMap gives a one-entry map with only version under cwp_version; kind is held on the record but
 * never written into the map.
 */
package records;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The value the lights rebuild of 15 to 16 gives the cwp_version column it adds. */
public final class VersionRecord {
    public final String version;
    public final int kind;

    public VersionRecord(String version, int kind) {
        this.version = version;
        this.kind = kind;
    }

    public final Map<String, String> toMap() {
        return MapsKt.mapOf(new Pair<>("cwp_version", version));
    }
}
