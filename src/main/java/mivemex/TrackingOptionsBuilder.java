/*
 * Builds TrackingOptions messages: both constructors seed the builder with the TrackingOptions
 * default instance, and TrackingOptions.dynamicMethod creates one with a null argument.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_common.s_2;

import app.barcode2.Initializable;
import protolite.MessageBuilder;

public final class TrackingOptionsBuilder extends MessageBuilder implements Initializable {
    public TrackingOptionsBuilder() {
        super(TrackingOptions.getDefaultInstance());
    }

    public TrackingOptionsBuilder(s_2 statRecorder) {
        super(TrackingOptions.getDefaultInstance());
    }
}
