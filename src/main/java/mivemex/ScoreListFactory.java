/*
 * Builds ModelOptions messages: both constructors seed the builder with the ModelOptions default
 * instance, and ModelOptions.newBuilder casts to this type.
 */
package mivemex;

import app.barcode2.Initializable;
import protolite.MessageBuilder;

public final class ScoreListFactory extends MessageBuilder implements Initializable {
    public ScoreListFactory() {
        super(ModelOptions.getDefaultInstance());
    }

    public ScoreListFactory(androidx.camera.core.impl.utils.executor.e_2 miscUtils) {
        super(ModelOptions.getDefaultInstance());
    }
}
