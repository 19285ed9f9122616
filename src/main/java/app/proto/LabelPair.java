/*
 * Holds two strings, first and second, both empty by default. It has the default-instance
 * registration and dynamicMethod dispatch used by the other messages. BarcodeOptions.getLabelPair
 * falls back to the shared instance when its field is unset.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class LabelPair extends GeneratedMessage implements Initializable {
    private static final LabelPair DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String first = "";
    private String second = "";

    static {
        LabelPair labelPair = new LabelPair();
        DEFAULT_INSTANCE = labelPair;
        GeneratedMessage.registerDefaultInstance(LabelPair.class, labelPair);
    }

    public LabelPair() {
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LabelPair();
            case 4:
                // Selector 1 in MessageBuilder maps back to LabelPair's default instance.
                return new MessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The test is written the other way round, but it still stores 1 for a non-null
                // argument and 0 for null, like the other messages.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static LabelPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LabelPair getSharedInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
