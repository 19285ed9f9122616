/*
 * Accepts exactly 0, 1 and 2 and rejects every other int, negatives included.
 */
package app.proto;

import app.barcode2.ValueValidator;

public final class TypeVerifier implements ValueValidator {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
