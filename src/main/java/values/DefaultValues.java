/*
 * The map's value is a quoted column reference, not a literal, so the new email column is filled
 * from each row's old name value.
 */
package values;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The accounts rebuild of 34 to 35: the new email column takes the old name column. */
public final class DefaultValues {
    public final Map<String, String> toMap() {
        return MapsKt.mapOf(new Pair<>("email", "`name`"));
    }
}
