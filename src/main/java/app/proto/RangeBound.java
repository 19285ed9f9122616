package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

/**
 * The upper and lower bound messages of ModelMetadata.
 * In no file: written from its callers (the default instance). Its fields are in no file, so it has none.
 */
public final class RangeBound extends GeneratedMessage implements Initializable {
    private static final RangeBound DEFAULT_INSTANCE;

    static {
        RangeBound rangeBound = new RangeBound();
        DEFAULT_INSTANCE = rangeBound;
        GeneratedMessage.registerDefaultInstance(RangeBound.class, rangeBound);
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new RangeBound();
            case 4:
                return new MessageBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RangeBound getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RangeBound getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
