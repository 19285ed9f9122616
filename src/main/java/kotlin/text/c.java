/*
 * Static Java entry points to Kotlin text functions; nothing is kept between calls.
 */
package kotlin.text;

import java.util.List;

/**
 * The name that the decompiled code gives some of Kotlin's text functions (StringsKt). Each member
 * hands on to the library.
 */
public final class c {

    /** StringsKt.chunked: the text cut into pieces of size characters, the last may be shorter. */
    public static List<String> l0(CharSequence text, int size) {
        // Example: "abcde" with size 2 gives "ab", "cd", "e"; a size of 0 or less throws
        // IllegalArgumentException.
        return StringsKt.chunked(text, size);
    }

    /** StringsKt.trim: the text without leading and trailing whitespace. */
    public static CharSequence m0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
