package app.barcode2;

import protolite.MessageBuilder;

/**
 * The item message of one of ProfileMessage's lists.
 * In no file: written from its callers (the class as the list's item type). Its fields are in no file, so it has none.
 */
public final class ListItem extends GeneratedMessage implements Initializable {
    private static final ListItem DEFAULT_INSTANCE;

    static {
        ListItem listItem = new ListItem();
        DEFAULT_INSTANCE = listItem;
        GeneratedMessage.registerDefaultInstance(ListItem.class, listItem);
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
                return new ListItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
