package app.proto;

import runtime.GeneratedBuilder;
import app.barcode2.Initializable;

public final class BarcodeOptionsBuilder extends GeneratedBuilder implements Initializable {
    public BarcodeOptionsBuilder() {
        super(BarcodeOptions.getDefaultInstance());
    }

    public BarcodeOptionsBuilder(com.google.android.gms.internal.mlkit_common.s_2 ignored) {
        super(BarcodeOptions.getDefaultInstance());
    }
}
