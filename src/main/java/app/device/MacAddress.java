/*
 * Address held as a raw byte array, built either from bytes or by parsing hex text. The array is
 * copied on construction, and equality and hashing compare contents, so two instances with the
 * same bytes are equal even when built from different text. Two text forms come back out:
 * toString's formatted hex, and toPlainHex's output with any 0x marker removed.
 */
package app.device;

import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;
import strings.StringFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MacAddress {
    public final byte[] bytes;

    public MacAddress(String text) {
        this(parseHex(text));
    }

    /**
     * Adds or removes a leading 0x. With prefixed true, text lacking the marker is combined with
     * "0x". With prefixed false, text starting with it loses its first two characters. Otherwise
     * the text is returned unchanged.
     */
    public final String withPrefix(String hex, boolean prefixed) {
        if (prefixed && !StringFunctions.startsWith(hex, "0x", false)) {
            return androidx.activity.e_2.l("0x", hex);
        }
        if (!prefixed && StringFunctions.startsWith(hex, "0x", false)) {
            hex = hex.substring(2);
            androidx.camera.core.d_2.k(hex, "this as java.lang.String).substring(startIndex)");
        }
        return hex;
    }

    public static String toPlainHex(MacAddress macAddress) {
        // Hex from the stored bytes is passed with prefixed false, so the result never starts with
        // the 0x marker.
        return macAddress.withPrefix(NumberFunctionsKt.toHexString(macAddress.bytes), false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacAddress)) {
            return false;
        }
        // Contents are compared rather than array references, which matches the content-based hash
        // below.
        return Arrays.equals(this.bytes, ((MacAddress) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return NumberFunctionsKt.toFormattedHexString(this.bytes);
    }

    public MacAddress(byte[] source) {
        // Copying keeps later writes to the caller's array from changing this address or its hash.
        // A null source fails on source.length.
        byte[] copyOf = Arrays.copyOf(source, source.length);
        androidx.camera.core.d_2.k(copyOf, "copyOf(this, size)");
        this.bytes = copyOf;
    }

    // drops an optional "0x" prefix and colons, then reads two hex digits per byte
    private static byte[] parseHex(String text) {
        androidx.camera.core.d_2.l(text, "text");
        // Locale.ROOT keeps case mapping independent of the device language, so the same letters
        // map the same way everywhere.
        Locale locale = Locale.ROOT;
        androidx.camera.core.d_2.k(locale, "ROOT");
        String lowerCase = text.toLowerCase(locale);
        androidx.camera.core.d_2.k(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        List<String> pairs = kotlin.text.c.l0(kotlin.text.c.m0(StringFunctions.replace(kotlin.text.StringsKt.removePrefix(lowerCase, "0x"), ":", "")).toString(), 2);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (String pair : pairs) {
            String upperCase = kotlin.text.c.m0(pair).toString().toUpperCase(Locale.ROOT);
            androidx.camera.core.d_2.k(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            com.google.android.gms.internal.mlkit_common.s_2.n(16);
            // parseInt yields 0 to 255 for two hex digits, and the byte cast wraps the upper half
            // to negatives: "ff" becomes 255 and is stored as -1. A pair that is not hex makes
            // parseInt throw NumberFormatException.
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(upperCase, 16)));
        }
        return kotlin.collections.CollectionsKt.toByteArray(arrayList);
    }
}
