/*
 * Static Java entry points to Kotlin map functions; each returns the library's result unchanged,
 * and the class keeps no state.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * The name that the decompiled code gives some of Kotlin's map functions (MapsKt). Each member
 * hands on to the library.
 */
public final class q_2 {

    /** MapsKt.getValue: the value for key, or NoSuchElementException when the key is absent. */
    public static <K, V> V Y(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** MapsKt.toMap of an iterable of pairs; a later pair wins over an earlier one with the same key. */
    public static <K, V> Map<K, V> a0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        // Example: the pairs (a,1), (b,2), (a,3) give {a=3, b=2}, with a keeping its first
        // position.
        return MapsKt.toMap(pairs);
    }

    /** MapsKt.emptyMap: the empty read-only map. */
    public static <K, V> Map<K, V> X() {
        return MapsKt.emptyMap();
    }

    /** MapsKt.toMap: a read-only copy of the map. */
    public static <K, V> Map<K, V> c0(Map<? extends K, ? extends V> map) {
        // Later changes to map do not reach the copy.
        return MapsKt.toMap(map);
    }

    /** MapsKt.toMutableMap: a LinkedHashMap copy of map. */
    public static <K, V> Map<K, V> d0(Map<? extends K, ? extends V> map) {
        // Writes to the copy leave map unchanged.
        return MapsKt.toMutableMap(map);
    }

    /** MapsKt.mapOf: the pairs in order; a later pair wins over an earlier one with the same key. */
    @SafeVarargs
    public static <K, V> Map<K, V> Z(Pair<? extends K, ? extends V>... pairs) {
        // With no pairs the result is the empty map.
        return MapsKt.mapOf(pairs);
    }
}
