package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

/**
 * The item message of Payload2's list.
 * In no file: written from its callers (the default instance, the class as the list's item type). Its fields are in no file, so it has none.
 */
public final class ModelEntry extends GeneratedMessage implements Initializable {
    private static final ModelEntry DEFAULT_INSTANCE;

    static {
        ModelEntry modelEntry = new ModelEntry();
        DEFAULT_INSTANCE = modelEntry;
        GeneratedMessage.registerDefaultInstance(ModelEntry.class, modelEntry);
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
                return new ModelEntry();
            case 4:
                return new MessageBuilder(11);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ModelEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
