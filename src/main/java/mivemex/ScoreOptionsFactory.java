/*
 * Builds ScoreList messages: both constructors seed the builder with the ScoreList default
 * instance, and ScoreList.newBuilder casts to this type.
 */
package mivemex;

import app.barcode2.Initializable;
import protolite.MessageBuilder;
import androidx.camera.core.impl.utils.executor.MiscUtils;

public final class ScoreOptionsFactory extends MessageBuilder implements Initializable {
    public ScoreOptionsFactory() {
        super(ScoreList.getDefaultInstance());
    }

    public ScoreOptionsFactory(MiscUtils utils) {
        super(ScoreList.getDefaultInstance());
    }
}
