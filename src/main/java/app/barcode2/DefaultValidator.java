/*
 * A shared validator that accepts no number: isValid always throws IllegalStateException naming
 * the value asked about, so any check routed through it fails.
 */
package app.barcode2;

/**
 * The verifier of an enum field of ExtendedOptionsMessage. In no file: written from its caller (its
 * instance); the numbers it accepts are in no file, so this build refuses.
 */
public final class DefaultValidator implements ValueValidator {
    public static final DefaultValidator INSTANCE = new DefaultValidator();

    @Override
    public final boolean isValid(int param) {
        throw new IllegalStateException("The numbers that DefaultValidator accepts (asked for " + param + ") are not in this build");
    }
}
