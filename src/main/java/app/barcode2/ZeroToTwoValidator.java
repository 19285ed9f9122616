/*
 * Stateless shared validator accepting exactly 0, 1 and 2; negatives and larger values fail.
 */
package app.barcode2;

public final class ZeroToTwoValidator implements ValueValidator {
    public static final ZeroToTwoValidator INSTANCE = new ZeroToTwoValidator();

    @Override
    public final boolean isValid(int param) {
        return param == 0 || param == 1 || param == 2;
    }
}
