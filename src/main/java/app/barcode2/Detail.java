package app.barcode2;

import protolite.MessageBuilder;

/**
 * The detail message of ProfileMessage.
 * In no file: written from its callers (the default instance). Its fields are in no file, so it has none.
 */
public final class Detail extends GeneratedMessage implements Initializable {
    private static final Detail DEFAULT_INSTANCE;

    static {
        Detail detail = new Detail();
        DEFAULT_INSTANCE = detail;
        GeneratedMessage.registerDefaultInstance(Detail.class, detail);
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
                return new Detail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
