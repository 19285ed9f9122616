/*
 * Accepts an int when s_2.d0 maps it to a nonzero code, matching the zero test in
 * BarcodeOptions.getTypeOrDefault.
 */
package app.proto;

import app.barcode2.ValueValidator;

public final class SymbologyVerifier implements ValueValidator {
    public static final SymbologyVerifier INSTANCE = new SymbologyVerifier();

    @Override
    public final boolean isValid(int i) {
        return com.google.android.gms.internal.mlkit_common.s_2.d0(i) != 0;
    }
}
