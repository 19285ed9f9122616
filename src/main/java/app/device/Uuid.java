/*
 * Wraps java.util.UUID and accepts text with or without dashes. A static regex of five hex groups
 * is built once at class load and is used to re-insert dashes into 32-digit input. Equality,
 * hashing and the text form all come from the wrapped UUID.
 */
package app.device;

import strings.StringFunctions;
import app.util.CryptoRegistryUtil;

import java.util.UUID;

import kotlin.text.Regex;

public final class Uuid {
    public static final Regex pattern;
    public final UUID uuid;

    public static final class HexPattern {
        public static final String hexGroup(HexPattern hexPattern, int length) {
            // The HexPattern argument is not used; only length shapes the group. For example, 8
            // gives ([abcdefABCDEF0-9]{8}).
            return "([abcdefABCDEF0-9]{" + length + "})";
        }
    }

    static {
        HexPattern hexPattern = new HexPattern();
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("^\\s*");
        newBuilder.append(HexPattern.hexGroup(hexPattern, 8));
        newBuilder.append(HexPattern.hexGroup(hexPattern, 4));
        newBuilder.append(HexPattern.hexGroup(hexPattern, 4));
        newBuilder.append(HexPattern.hexGroup(hexPattern, 4));
        newBuilder.append(HexPattern.hexGroup(hexPattern, 12));
        // The anchors and optional surrounding whitespace make the pattern match only a whole
        // string of exactly 32 hex digits, captured as groups of 8, 4, 4, 4 and 12.
        newBuilder.append("\\s*$");
        pattern = new Regex(newBuilder.toString());
    }

    public Uuid(String original) {
        String sanitized = kotlin.text.StringsKt.trim((CharSequence) StringFunctions.replace(original, "-", "")).toString();
        // 32 bare hex digits get their dashes put back; anything else is parsed as given
        UUID fromString = UUID.fromString(sanitized.length() == 32 ? pattern.replace(sanitized, "$1-$2-$3-$4-$5") : original);
        androidx.camera.core.d_2.k(fromString, "fromString(sanitize(original))");
        this.uuid = fromString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        return androidx.camera.core.d_2.d(this.uuid, ((Uuid) obj).uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        // Java's UUID prints lower-case hex with dashes, so mixed-case or dashless input comes
        // back out in that one form.
        String text = this.uuid.toString();
        androidx.camera.core.d_2.k(text, "helper.toString()");
        return text;
    }
}
