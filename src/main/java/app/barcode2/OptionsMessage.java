/*
 * Message type with two boolean fields and a default instance registered at class load.
 */
package app.barcode2;

public final class OptionsMessage extends GeneratedMessage implements Initializable {
    private static final OptionsMessage defaultInstance;
    private int bitField;
    private boolean checked;
    private boolean enabled;

    static {
        OptionsMessage defaultInstance2 = new OptionsMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(OptionsMessage.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int which, Object arg1) {
        // which 1 always returns Byte 1, since no memoized byte is kept; 3 gives the
        // RawMessageInfo, 4 a new message, 5 a MessageFactory with 19, 6 the default; any other
        // value returns null and changes nothing.
        int op = which - 1;
        if (op != 0) {
            if (op != 2) {
                if (op == 3) {
                    return new OptionsMessage();
                }
                if (op == 4) {
                    return new MessageFactory(null, 19, null);
                }
                if (op != 5) {
                    return null;
                }
                return defaultInstance;
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
    
    public static OptionsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
