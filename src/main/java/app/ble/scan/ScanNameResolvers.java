/*
 * Derives a display name for a scanned device from its advertised name and serial number through a
 * chain of resolvers, each returning a name for the inputs it recognizes and otherwise passing
 * them to the next. The chain runs length limit, then regex patterns, then a fixed model table,
 * then plain truncation, so the truncating resolver only sees names that no earlier step handled.
 * Every resolver after the first returns a prefix, an underscore and a suffix.
 */
package app.ble.scan;

import kotlin.text.Regex;


/**
 * Name resolvers for scanning Bluetooth devices.
 */
public final class ScanNameResolvers {
    public final LengthLimitedResolver resolver;

    public ScanNameResolvers() {
        // The outermost resolver runs first, so a blank serial number short-circuits every later
        // step.
        this.resolver = new LengthLimitedResolver(
                new RegexPrefixResolver(
                        new ModelPrefixResolver(
                                new TruncatingNameResolver()
                        )
                )
        );
    }

    /**
     * Interface for resolving names.
     */
    public interface NameResolver {
        /**
         * Implementations return a name for inputs they recognize and pass others to a delegate,
         * except the last in the chain.
         */
        String resolve(String advertisedName, String serialNumber);
    }

    /**
     * Resolve the name by prefixing using fixed model names
     */
    public static final class ModelPrefixResolver implements NameResolver {
        public final NameResolver delegate;

        public ModelPrefixResolver(NameResolver delegate) {
            this.delegate = delegate;
        }

        @Override
        public String resolve(String advertisedName, String serialNumber) {
            androidx.camera.core.d_2.l(advertisedName, "advertisedName");
            // A switch on a String compares with equals, so a match must be exact and
            // case-sensitive; for example, each of the first four cases returns the same prefix
            // followed by an underscore and the serial number.
            switch (advertisedName) {
                case "EasyAir SNS212/b MC":
                case "EasyAir SNS212/g MC":
                case "EasyAir SNS212/w MC":
                case "EasySense SNS212 MC":
                    // The four advertised variants above share one prefix.
                    return "SNS212 MC_" + serialNumber;

                case "EasyAir SNS210/b MC":
                case "EasyAir SNS210/g MC":
                case "EasyAir SNS210/w MC":
                case "EasySense SNS210 MC":
                    return "SNS210 MC_" + serialNumber;

                case "EasySense SNS410 MC":
                case "EasyAir SNS410/w MC":
                    return "SNS410 MC_" + serialNumber;

                case "EasyAir SNH210 MC":
                case "EasySense SNH210 MC":
                    return "SNH210 MC_" + serialNumber;

                case "EasyAir SNH212 MC":
                case "EasySense SNH212 MC":
                    return "SNH212 MC_" + serialNumber;

                case "EasyAir SNS412/w MC":
                    return "SNS412 MC_" + serialNumber;
                case "SNS412 FL":
                    return "SNS412 FL_" + serialNumber;
                case "EasySense SNS211 MC":
                    return "SNS211 MC_" + serialNumber;
                case "EasySense SNH211 MC":
                    return "SNH211 MC_" + serialNumber;
                case "EasyAir SNHB210 MC":
                    return "SNHB210 MC_" + serialNumber;
                case "EasyAir SNHB212 MC":
                    return "SNHB212 MC_" + serialNumber;
                case "EasyAir SNHR210 MC":
                    return "SNHR210 MC_" + serialNumber;
                case "EasyAir SNHR212 MC":
                    return "SNHR212 MC_" + serialNumber;

                case "MAScon T8 1200mm":
                    return "MC T8 1200mm_" + serialNumber;
                case "MAScon T8 1500mm":
                    return "MC T8 1500mm_" + serialNumber;
                case "MAScon T8 600mm":
                    return "MC T8 600mm_" + serialNumber;
                case "MAScon T8 4FT":
                    return "MAScon T8 4FT_" + serialNumber;
                case "MAScon GU10":
                    return "MAScon GU10_" + serialNumber;
                case "MAScon PAR38":
                    return "MAScon PAR38_" + serialNumber;
                case "MAScon PAR30S":
                    return "MAScon PAR30S_" + serialNumber;
                case "MAScon PAR30L":
                    return "MAScon PAR30L_" + serialNumber;

                case "LVL 42W 1050mA WP":
                    return "LVL 42W WP_" + serialNumber;
                case "Xitanium 42W/a 0.15":
                    return "Xi 42W/a MC_" + serialNumber;
                case "Xitanium 36W/m 0.15":
                    return "Xi 36W/m MC_" + serialNumber;
                case "Xi 45W 0.3-1.2A 48V":
                    return "Xi 45W FT MC_" + serialNumber;
                case "Xitanium 35W 0.08-0":
                    return "Xi 35W MC21_" + serialNumber;
                case "Xitanium 60W 0.15-0":
                    return "Xi 60W MC21_" + serialNumber;

                case "MC Engine v1":
                    return "MC Engine v1_" + serialNumber;

                // Names not in the table fall through to the next resolver, which in the default
                // chain is TruncatingNameResolver.
                default: return delegate.resolve(advertisedName, serialNumber);
            }
        }
    }

    /**
     * Resolves the name via regular expressions.
     */
    public static final class RegexPrefixResolver implements NameResolver {
        public final NameResolver delegate;
        public final Regex sns210Pattern;
        public final Regex wdrPattern;

        public RegexPrefixResolver(NameResolver delegate) {
            this.delegate = delegate;
            // Both patterns must match the whole name, so an sns210 match is exactly eleven
            // characters and a WDR match exactly eight, the last four being hex digits of either
            // case.
            this.sns210Pattern = new Regex("SNS210_[AaBbCcDdEeFf0-9]{4}");
            this.wdrPattern = new Regex("WDR_[AaBbCcDdEeFf0-9]{4}");
        }

        @Override
        public String resolve(String advertisedName, String serialNumber) {
            androidx.camera.core.d_2.l(advertisedName, "advertisedName");

            String prefix;
            if (sns210Pattern.matches(advertisedName)) {
                prefix = "SNS210 MC_";
            } else if (wdrPattern.matches(advertisedName)) {
                prefix = "Xi 36W/m MC_";
            } else {
                return delegate.resolve(advertisedName, serialNumber);
            }
            // Because a full match ends in four hex digits, length minus four is never negative; a
            // match ending in 1A2f returns the chosen prefix followed by 1A2f, and the serial
            // number is not used on this path.
            String sub = advertisedName.substring(advertisedName.length() - 4, advertisedName.length());
            androidx.camera.core.d_2.k(sub, "this as java.lang.String…ing(startIndex, endIndex)");
            return new StringBuilder(prefix).append(sub).toString();
        }
    }

    /**
     * Truncates the name to at most 15 characters, trims it and appends the serial number.
     */
    public static final class TruncatingNameResolver implements NameResolver {
        @Override
        public String resolve(String advertisedName, String serialNumber) {
            androidx.camera.core.d_2.l(advertisedName, "advertisedName");
            // Names shorter than 15 characters are kept whole; Math.min keeps substring from
            // running past the end.
            int end = Math.min(15, advertisedName.length());
            String name = advertisedName.substring(0, end);
            // Trimming after the cut removes leading spaces and any space the cut leaves at the
            // end; for example "Kitchen Lamp 1 A" with serial "42" cuts to "Kitchen Lamp 1 " and
            // returns "Kitchen Lamp 1_42", while an empty name gives "_42".
            return kotlin.text.StringsKt.trim((CharSequence) name).toString() + "_" + serialNumber;
        }
    }

    /**
     * Truncates the name to at most 20 characters when the serial number is blank, otherwise delegates.
     */
    public static final class LengthLimitedResolver implements NameResolver {
        public final NameResolver delegate;

        public LengthLimitedResolver(NameResolver delegate) {
            this.delegate = delegate;
        }

        @Override
        public String resolve(String advertisedName, String serialNumber) {
            androidx.camera.core.d_2.l(advertisedName, "advertisedName");
            // A blank serial means the chain stops here and no suffix is added; a whitespace-only
            // serial counts as blank.
            if (kotlin.text.StringsKt.isBlank(serialNumber)) {
                int end = Math.min(20, advertisedName.length());
                // For example, a 24-character name with serial "  " comes back as its first 20
                // characters, and a shorter name comes back unchanged.
                return advertisedName.substring(0, end);
            } else {
                // A non-blank serial goes on to the regex step in the default chain.
                return delegate.resolve(advertisedName, serialNumber);
            }
        }
    }
}
