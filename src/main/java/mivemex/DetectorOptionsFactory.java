/*
 * Builds ScoreOptions messages: both constructors seed the builder with the ScoreOptions default
 * instance, and ScoreOptions.newBuilder casts to this type.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_common.s_2;

import app.barcode2.Initializable;
import protolite.MessageBuilder;

public final class DetectorOptionsFactory extends MessageBuilder implements Initializable {
    public DetectorOptionsFactory() {
        super(ScoreOptions.getDefaultInstance());
    }

    public DetectorOptionsFactory(s_2 statRecorder) {
        super(ScoreOptions.getDefaultInstance());
    }
}
