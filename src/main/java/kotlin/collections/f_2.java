package kotlin.collections;

/**
 * The name that the decompiled code gives some of Kotlin's array functions (ArraysKt). Each member
 * hands on to the library.
 */
public final class f_2 {

    /** ArraysKt.first: the first byte, or NoSuchElementException for an empty array. */
    public static byte H(byte[] array) {
        return ArraysKt.first(array);
    }

    /** ArraysKt.filterNotNullTo: adds the non-null elements of array to destination, in order. */
    public static <C extends java.util.Collection<? super T>, T> C G(T[] array, C destination) {
        return ArraysKt.filterNotNullTo(array, destination);
    }

    /** ArraysKt.toList: a new list of the array's elements. */
    public static <T> java.util.List<T> S(T[] array) {
        return ArraysKt.toList(array);
    }

    /** ArraysKt.reversedArray: a new array with the bytes in reverse order. */
    public static byte[] L(byte[] array) {
        return ArraysKt.reversedArray(array);
    }
}
