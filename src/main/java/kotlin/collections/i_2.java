package kotlin.collections;

/**
 * The name that the decompiled code gives some of Kotlin's collection functions (CollectionsKt).
 * Each member hands on to the library.
 */
public final class i_2 {

    /** CollectionsKt.collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int e0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
