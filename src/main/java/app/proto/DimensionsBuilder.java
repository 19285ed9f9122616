/*
 * Builds Dimensions; both constructors start from Dimensions' shared default instance, and the
 * second ignores its argument.
 */
package app.proto;

import app.barcode2.Initializable;

public final class DimensionsBuilder extends protolite.MessageBuilder implements Initializable {
    public DimensionsBuilder() {
        super(Dimensions.getDefaultInstance());
    }

    public DimensionsBuilder(com.google.android.gms.internal.mlkit_common.s_2 ignored) {
        super(Dimensions.getDefaultInstance());
    }
}
