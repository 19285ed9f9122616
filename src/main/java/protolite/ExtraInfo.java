package protolite;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

/**
 * A message field of mivemex's ModelOptions.
 * In no file: written from its callers (the class as a field type). Its fields are in no file, so it has none.
 */
public final class ExtraInfo extends GeneratedMessage implements Initializable {
    private static final ExtraInfo DEFAULT_INSTANCE;

    static {
        ExtraInfo extraInfo = new ExtraInfo();
        DEFAULT_INSTANCE = extraInfo;
        GeneratedMessage.registerDefaultInstance(ExtraInfo.class, extraInfo);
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
                return new ExtraInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
