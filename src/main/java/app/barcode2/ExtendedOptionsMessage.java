/*
 * Message type with a default instance registered at class load; its RawMessageInfo pairs some
 * entries with validators, and dynamicMethod serves instance, factory, description and
 * initialization requests.
 */
package app.barcode2;

public final class ExtendedOptionsMessage extends GeneratedMessage implements Initializable {
    private static final ExtendedOptionsMessage defaultInstance;
    private int bitField;
    private boolean visible_ = true;
    private int mode;
    private String text_ = "";
    private int width;
    private int height;
    private int depth;
    private int level;
    private boolean enabled;
    private String format_ = "";

    static {
        ExtendedOptionsMessage defaultInstance2 = new ExtendedOptionsMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ExtendedOptionsMessage.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int param, Object arg) {
        // which 1 always yields Byte 1, so the message reports itself initialized without memoized
        // state; 3 gives the RawMessageInfo, 4 a new message, 5 a MessageFactory with 20, 6 the
        // default, and any other value returns null without side effects.
        int op = param - 1;
        if (op != 0) {
            if (op != 2) {
                if (op == 3) {
                    return new ExtendedOptionsMessage();
                }
                if (op == 4) {
                    return new MessageFactory(null, 20, null);
                }
                if (op != 5) {
                    return null;
                }
                return defaultInstance;
            }
            // Validators sit in the object array beside the entries they check; ZeroToTwoValidator
            // admits only 0, 1 and 2.
            return new RawMessageInfo(defaultInstance,
                    "", new Object[]{
                    "", "", "", EnumVerifier.INSTANCE,
                    "", "", ZeroToTwoValidator.INSTANCE,
                    "", DefaultValidator.INSTANCE,
                    "", DefaultValidator.INSTANCE,
                    "", DefaultValidator.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    public static ExtendedOptionsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
