/*
 * Accepts exactly 0 to 3, the stored codes ConfigRecord.getKind maps to 1 to 4. Any other int,
 * such as 4, maps to 0 and is rejected.
 */
package app.proto;

import app.barcode2.ValueValidator;

public final class ModeVerifier implements ValueValidator {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean isValid(int i) {
        int i2;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                i2 = i != 2 ? i != 3 ? 0 : 4 : 3;
            }
        } else {
            i2 = 1;
        }
        return i2 != 0;
    }
}
