/*
 * Holds descriptive strings for a model (uri, name, version, description, id) and two RangeBound
 * messages, all empty or unset by default. Unlike most messages here it keeps no initialization
 * flag: dynamicMethod answers code 1 with a constant 1 and stores nothing for codes it does not
 * handle. Both bound getters fall back to RangeBound's shared instance, so they never return null.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ModelMetadata extends GeneratedMessage implements Initializable {
    private int bitField0;
    private String uri = "";
    private String name = "";
    private String version = "";
    private String description = "";
    private String id = "";
    private RangeBound upperBound;
    private RangeBound lowerBound;
    private static final ModelMetadata DEFAULT_INSTANCE;

    static {
        ModelMetadata modelMetadata = new ModelMetadata();
        DEFAULT_INSTANCE = modelMetadata;
        GeneratedMessage.registerDefaultInstance(ModelMetadata.class, modelMetadata);
    }

    public ModelMetadata() {
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // Constant 1 instead of a cached byte, since there is no memoizedIsInitialized
                // field to read.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ModelMetadata();
            case 4:
                // Selector 7 in MessageBuilder maps back to ModelMetadata.
                return new MessageBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and codes above 6 return null without storing anything.
                return null;
        }
    }

    public static ModelMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModelMetadata getSharedInstance() {
        // Returns the same object as getDefaultInstance; BarcodeOptions.getMetadata uses it as its
        // fallback.
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getId() {
        return this.id;
    }

    public final RangeBound getUpperBound() {
        RangeBound rangeBound = this.upperBound;
        // An unset bound reads as RangeBound's shared instance; getLowerBound below does the same.
        return rangeBound == null ? RangeBound.getSharedInstance() : rangeBound;
    }

    public final RangeBound getLowerBound() {
        RangeBound rangeBound = this.lowerBound;
        return rangeBound == null ? RangeBound.getSharedInstance() : rangeBound;
    }
}
