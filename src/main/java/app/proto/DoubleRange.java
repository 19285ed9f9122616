/*
 * Holds a pair of doubles read as a minimum and a maximum, both 0.0 until set. It has the
 * default-instance registration and dynamicMethod dispatch used by the other messages.
 * BarcodeOptions.getBounds falls back to the shared instance when its field is unset.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class DoubleRange extends GeneratedMessage implements Initializable {
    private static final DoubleRange DEFAULT_INSTANCE;
    private int bitField0;
    private double maxValue;
    private byte memoizedIsInitialized = 2;
    private double minValue;

    static {
        DoubleRange parent = new DoubleRange();
        DEFAULT_INSTANCE = parent;
        GeneratedMessage.registerDefaultInstance(DoubleRange.class, parent);
    }

    public DoubleRange() {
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
                return new DoubleRange();
            case 4:
                // MessageBuilder has no case for 0, so it takes its default branch, which returns
                // DoubleRange's default instance.
                return new MessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static DoubleRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DoubleRange getSharedInstance() {
        // Returns the same object as getDefaultInstance; BarcodeOptions.getBounds uses this name
        // as its fallback.
        return DEFAULT_INSTANCE;
    }

    public final double getMinValue() {
        return this.minValue;
    }

    public final double getMaxValue() {
        return this.maxValue;
    }
}
