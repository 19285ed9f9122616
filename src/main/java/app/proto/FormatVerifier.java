/*
 * Accepts an int exactly when e_2.oneBasedCode maps it to a nonzero code, the test BarcodeOptions
 * applies to formatValue.
 */
package app.proto;

import app.barcode2.ValueValidator;

public final class FormatVerifier implements ValueValidator {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean isValid(int i) {
        return androidx.camera.core.impl.utils.executor.e_2.oneBasedCode(i) != 0;
    }
}
