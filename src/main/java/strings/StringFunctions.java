/*
 * Both methods forward to StringsKt unchanged; startsWith honours ignoreCase, so
 * startsWith("Light", "li", true) is true and with false it is false.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (StringsKt) under the name the code uses. Each member hands on to the
 * library.
 */
public final class StringFunctions {

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Replaces every occurrence of oldValue, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
