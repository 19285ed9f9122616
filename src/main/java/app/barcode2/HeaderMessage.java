package app.barcode2;

import protolite.MessageBuilder;

/**
 * The header message of DetailsMessage and EnvelopeMessage, and the type that EnvelopeMessage's extension extends.
 * In no file: written from its callers (the containing type's default instance, the class as a field type). Its fields are in no file, so it has none.
 */
public final class HeaderMessage extends GeneratedMessage implements Initializable {
    private static final HeaderMessage DEFAULT_INSTANCE;

    static {
        HeaderMessage headerMessage = new HeaderMessage();
        DEFAULT_INSTANCE = headerMessage;
        GeneratedMessage.registerDefaultInstance(HeaderMessage.class, headerMessage);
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
                return new HeaderMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HeaderMessage getContainingTypeDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
