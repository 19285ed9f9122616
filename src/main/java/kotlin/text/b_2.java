package kotlin.text;

/**
 * The name that the decompiled code gives some of Kotlin's text functions (StringsKt). Each member
 * hands on to the library.
 */
public final class b_2 {

    /** StringsKt.padStart with '0': the text left-padded with zeros to length characters. */
    public static String X(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** StringsKt.removePrefix: the text without prefix, if it starts with it. */
    public static String a0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** StringsKt.split: the text cut at each of the delimiters (case-sensitive, no limit). */
    public static java.util.List<String> e0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
