package mivemex;

import app.barcode2.Initializable;
import protolite.MessageBuilder;
import stats.StatRecorder;

public final class TrackingOptionsBuilder extends MessageBuilder implements Initializable {
    public TrackingOptionsBuilder() {
        super(TrackingOptions.getDefaultInstance());
    }

    public TrackingOptionsBuilder(StatRecorder statRecorder) {
        super(TrackingOptions.getDefaultInstance());
    }
}
