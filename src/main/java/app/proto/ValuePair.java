/*
 * Holds a label string and a value string, both empty by default. It has the default-instance
 * registration and dynamicMethod dispatch used by the other messages. BarcodeOptions.getValuePair
 * falls back to the shared instance when its field is unset.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ValuePair extends GeneratedMessage implements Initializable {
    private static final ValuePair DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private String value = "";

    static {
        ValuePair valuePair = new ValuePair();
        DEFAULT_INSTANCE = valuePair;
        GeneratedMessage.registerDefaultInstance(ValuePair.class, valuePair);
    }

    public ValuePair() {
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
                return new ValuePair();
            case 4:
                // Selector 2 in MessageBuilder maps back to ValuePair's default instance.
                return new MessageBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 for a non-null argument and 0 for null; code 1 then returns this value
                // instead of the initial 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static ValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValuePair getSharedInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }
}
