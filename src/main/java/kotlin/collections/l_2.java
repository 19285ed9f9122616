package kotlin.collections;

import java.util.Collection;
import java.util.List;

/**
 * The name that the decompiled code gives Kotlin's collection functions (CollectionsKt). Each member
 * hands on to the library.
 */
public final class l_2 {
    private l_2() {
    }

    /** toMutableList. */
    public static <T> List<T> H0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.toList: a copy of the elements, in iteration order. */
    public static <T> List<T> F0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.first: the first element of a list, NoSuchElementException if empty. */
    public static <T> T o0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.plus: a new list of the elements followed by element. */
    public static <T> List<T> y0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.plus: a new list of the elements of collection followed by those of elements. */
    public static <T> List<T> x0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** CollectionsKt.last: the last element of a list, NoSuchElementException if empty. */
    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.toList: a new list of the iterable's elements. */
    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.firstOrNull: the first element, or null for an empty list. */
    public static <T> T p0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
