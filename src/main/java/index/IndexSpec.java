/*
 * Builds the name-and-SQL pairs and maps that describe a snapshot table's indices.
 */
package index;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The index entries of a snapshot table: each pairs the index name with its CREATE INDEX statement.
 */
public final class IndexSpec {

    /**
     * first is the index name and second its CREATE INDEX text.
     */
    public static Pair<String, String> of(String name, String createSql) {
        return new Pair<>(name, createSql);
    }

    /** The index map of a table with one index. */
    public static Map<String, String> singleList(Pair<String, String> index) {
        // The result is a read-only map holding just that one entry.
        return MapsKt.mapOf(index);
    }

    /** Builds an index entry of a snapshot table and checks that its field list is there; nothing is kept. */
    public static void putPairChecked(String first, String second, List list, String paramName) {
        of(first, second);
        androidx.camera.core.d_2.l(list, paramName);
    }
}
