package mivemex;

import app.barcode2.Initializable;
import protolite.MessageBuilder;
import stats.StatRecorder;

public final class DetectorOptionsBuilder extends MessageBuilder<DetectorOptions, DetectorOptionsBuilder> implements Initializable {
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    public DetectorOptionsBuilder(StatRecorder statRecorder) {
        super(DetectorOptions.getDefaultInstance());
    }
}
