/*
 * Provides a single shared ValueValidator instance, which ScheduleMessage lists in its message
 * metadata.
 */
package app.proto;

import app.barcode2.ValueValidator;

public final class ModeVerifier2 implements ValueValidator {
    public static final ModeVerifier2 INSTANCE = new ModeVerifier2();

    // Accepts the numbers 0, 1 and 2.
    @Override
    public final boolean isValid(int number) {
        // For 1 the code is 2 and the result is true; for 5 the code stays 0 and the result is
        // false.
        int mode;
        if (number != 0) {
            mode = 2;
            if (number != 1) {
                mode = number != 2 ? 0 : 3;
            }
        } else {
            mode = 1;
        }
        return mode != 0;
    }

}
