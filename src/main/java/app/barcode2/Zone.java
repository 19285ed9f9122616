package app.barcode2;

import protolite.MessageBuilder;

/**
 * The options message of BarcodeOptions and a message field of ProfileMessage.
 * In no file: written from its callers (the default instance, the class as a field type). Its fields are in no file, so it has none.
 */
public final class Zone extends GeneratedMessage implements Initializable {
    private static final Zone DEFAULT_INSTANCE;

    static {
        Zone zone = new Zone();
        DEFAULT_INSTANCE = zone;
        GeneratedMessage.registerDefaultInstance(Zone.class, zone);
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
                return new Zone();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Zone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
