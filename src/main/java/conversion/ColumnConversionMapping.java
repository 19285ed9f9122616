/*
 * toMap turns expression into a one-entry map from color_temperature_level to that SQL text, the
 * form a column-to-value map takes.
 */
package conversion;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The expression the down-step 23 to 22 gives color_temperature_level when it rebuilds scenes (5)
 * and scene_by_light (4).
 */
public final class ColumnConversionMapping {
    public final String expression;
    /**
     * toMap does not use kind.
     */
    public final int kind;

    public ColumnConversionMapping(String expression, int kind) {
        this.expression = expression;
        this.kind = kind;
    }

    public final Map<String, String> toMap() {
        return MapsKt.mapOf(new Pair<>("color_temperature_level", expression));
    }
}
