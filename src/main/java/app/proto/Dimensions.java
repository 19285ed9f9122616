/*
 * Holds a width and height pair as ints, each with its own presence bit, plus the default-instance
 * registration and dynamicMethod dispatch used by the other messages. The static setters change
 * the instance they are given, and BarcodeOptions.setItem stores Dimensions entries in its model
 * list.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class Dimensions extends GeneratedMessage implements Initializable {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField0;
    private int width;
    private byte memoizedIsInitialized = 2;
    private int height;

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        GeneratedMessage.registerDefaultInstance(Dimensions.class, dimensions);
    }

    public Dimensions() {
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        // Unlike most messages here, code 5 creates a DimensionsBuilder rather than the shared
        // MessageBuilder.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static void setWidth(Dimensions dimensions, int value) {
        // Bit 0 (mask 1) marks width as set even when value is 0, so presence does not depend on
        // the value.
        dimensions.bitField0 |= 1;
        dimensions.width = value;
    }

    public static void setHeight(Dimensions dimensions, int value) {
        // Bit 1 (mask 2) marks height; the two setters touch separate bits, so the order of the
        // calls does not matter.
        dimensions.bitField0 |= 2;
        dimensions.height = value;
    }

    public static DimensionsBuilder newBuilder() {
        // The cast expects a DimensionsBuilder, which is the type dynamicMethod creates for code
        // 5.
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
