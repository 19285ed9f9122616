/*
 * Builds DetectorOptions messages: both constructors seed the builder with the registered
 * DetectorOptions default instance, and DetectorOptions.dynamicMethod creates one through the
 * one-argument form with null.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_common.s_2;

import app.barcode2.Initializable;
import protolite.MessageBuilder;

public final class DetectorOptionsBuilder extends MessageBuilder<DetectorOptions, DetectorOptionsBuilder> implements Initializable {
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    public DetectorOptionsBuilder(s_2 statRecorder) {
        super(DetectorOptions.getDefaultInstance());
    }
}
