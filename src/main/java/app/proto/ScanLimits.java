package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

/**
 * The limits message of BarcodeOptions.
 * In no file: written from its callers (the default instance). Its fields are in no file, so it has none.
 */
public final class ScanLimits extends GeneratedMessage implements Initializable {
    private static final ScanLimits DEFAULT_INSTANCE;

    static {
        ScanLimits scanLimits = new ScanLimits();
        DEFAULT_INSTANCE = scanLimits;
        GeneratedMessage.registerDefaultInstance(ScanLimits.class, scanLimits);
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
                return new ScanLimits();
            case 4:
                return new MessageBuilder(9);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ScanLimits getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanLimits getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
