/*
 * Holds a message with two optional nested parts, model options and tracking options, built on the
 * GeneratedMessage base. One default instance is created and registered when the class loads.
 * newBuilder derives builders from that instance, and dynamicMethod answers the base class's
 * numbered requests. The static setters null-check the value, store it on the given instance and
 * OR a bit into bitField0 to record that the field was set.
 */
package mivemex;

import java.util.Objects;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class DetectorOptions extends GeneratedMessage<DetectorOptions, DetectorOptionsBuilder> implements Initializable {
    private static final DetectorOptions DEFAULT_INSTANCE;
    /**
     * Bit 0x1 is set by setModelOptions and bit 0x2 by setTrackingOptions; nothing here clears
     * either bit.
     */
    private int bitField0;
    private ModelOptions modelOptions;
    private TrackingOptions trackingOptions;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = detectorOptions;
        GeneratedMessage.registerDefaultInstance(DetectorOptions.class, detectorOptions);
    }

    public DetectorOptions() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args) {
        // The switch is shifted by one: methodToInvoke 1 yields the byte 1, 3 a RawMessageInfo
        // over the default, 4 a fresh DetectorOptions, 5 a new builder and 6 the shared default; 2
        // and any other value yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setModelOptions(DetectorOptions detectorOptions, ModelOptions modelOptions) {
        Objects.requireNonNull(modelOptions);
        detectorOptions.modelOptions = modelOptions;
        detectorOptions.bitField0 |= 0x1;
    }

    public static void setTrackingOptions(DetectorOptions detectorOptions, TrackingOptions trackingOptions) {
        Objects.requireNonNull(trackingOptions);
        detectorOptions.trackingOptions = trackingOptions;
        detectorOptions.bitField0 |= 0x2;
    }
}
