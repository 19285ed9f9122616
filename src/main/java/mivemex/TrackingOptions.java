/*
 * Holds tracker settings: a name and an id, two zzdf values for type and mode, four float tuning
 * values and a track count. It follows the same message pattern: a default instance registered at
 * class load and a numbered dynamicMethod whose builder is TrackingOptionsBuilder. Its static
 * setters null-check the value, OR a bit into bitField0 and store the value.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

import java.util.Objects;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class TrackingOptions extends GeneratedMessage implements Initializable {
    private static final TrackingOptions DEFAULT_INSTANCE;
    /**
     * Bit 0x2 is set by setTrackerType and bit 0x8 by setTrackerMode.
     */
    private int bitField0;
    private String trackerName = "";
    private zzdf trackerType;
    private String trackerId;
    private zzdf trackerMode;
    private float decay;
    private float weight;
    private float threshold;
    private float smoothing;
    private int maxTracks;

    static {
        TrackingOptions trackingOptions = new TrackingOptions();
        DEFAULT_INSTANCE = trackingOptions;
        GeneratedMessage.registerDefaultInstance(TrackingOptions.class, trackingOptions);
    }

    /**
     * These defaults also apply to the registered default instance, so an untouched message reads
     * decay 0.25, threshold 0.5, smoothing 0.85 and maxTracks 1. trackerName is set by its field
     * initialiser instead.
     */
    public TrackingOptions() {
        this.trackerType = zzdf.zzb;
        this.trackerId = "";
        this.trackerMode = zzdf.zzb;
        this.decay = 0.25f;
        this.weight = 0.25f;
        this.threshold = 0.5f;
        this.smoothing = 0.85f;
        this.maxTracks = 1;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args) {
        // methodToInvoke 1 returns the byte 1, 3 a RawMessageInfo over the default, 4 a new
        // TrackingOptions, 5 a TrackingOptionsBuilder and 6 the default; all other values return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new TrackingOptions();
            case 4:
                return new TrackingOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static TrackingOptionsBuilder newBuilder() {
        return (TrackingOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTrackerType(TrackingOptions trackingOptions, zzdf trackerType) {
        Objects.requireNonNull(trackerType);
        trackingOptions.bitField0 |= 0x2;
        trackingOptions.trackerType = trackerType;
    }

    /**
     * The null check comes first, so a null mode throws without setting bit 0x8.
     */
    public static void setTrackerMode(TrackingOptions trackingOptions, zzdf trackerMode) {
        Objects.requireNonNull(trackerMode);
        trackingOptions.bitField0 |= 0x8;
        trackingOptions.trackerMode = trackerMode;
    }
}
