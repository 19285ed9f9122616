/*
 * Builds BarcodeOptions; both constructors seed protolite.MessageBuilder with the shared default
 * instance, and the second ignores its argument.
 */
package app.proto;

import app.barcode2.Initializable;

public final class BarcodeOptionsBuilder extends protolite.MessageBuilder implements Initializable {
    public BarcodeOptionsBuilder() {
        super(BarcodeOptions.getDefaultInstance());
    }

    public BarcodeOptionsBuilder(com.google.android.gms.internal.mlkit_common.s_2 ignored) {
        super(BarcodeOptions.getDefaultInstance());
    }
}
