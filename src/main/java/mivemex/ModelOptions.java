/*
 * Holds model settings: several numeric fields, a zzdf-typed modelType, a name, a zzem list, a
 * nested ScoreList and an ExtraInfo. Like the other messages here, it registers one default
 * instance at class load and answers dynamicMethod requests by number. Its builder type is
 * ScoreListFactory, which is seeded with this default. The static setters change one field of a
 * given instance and OR a bit into bitField0.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;

import java.util.Objects;

import protolite.ExtraInfo;
import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ModelOptions extends GeneratedMessage implements Initializable {
    private static final ModelOptions DEFAULT_INSTANCE;
    /**
     * Bit 0x2 is set by setModelType and bit 0x20 by setNestedOptions.
     */
    private int bitField0;
    private int mode;
    private int width;
    private int height;
    private int channels;
    private float confidence;
    private float iouThreshold;
    private zzdf modelType = zzdf.zzb;
    private String modelName = "";
    private int inputSize = 10;
    private zzem labels = zzM();
    private ScoreList nestedOptions;
    private ExtraInfo extraInfo;

    static {
        ModelOptions modelOptions = new ModelOptions();
        DEFAULT_INSTANCE = modelOptions;
        GeneratedMessage.registerDefaultInstance(ModelOptions.class, modelOptions);
    }

    /**
     * Field initialisers run first, then this body, so every new instance, the registered default
     * included, starts with these non-zero values; for example, width reads 320 and mode reads 1
     * before any setter runs.
     */
    public ModelOptions() {
        this.confidence = 0.5f;
        this.iouThreshold = 0.05f;
        this.mode = 1;
        this.width = 320;
        this.height = 4;
        this.channels = 2;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args) {
        // methodToInvoke 1 gives the byte 1, 3 a RawMessageInfo over the default, 4 a new
        // ModelOptions, 5 a ScoreListFactory and 6 the default; every other value gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ModelOptions();
            case 4:
                return new ScoreListFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ScoreListFactory newBuilder() {
        return (ScoreListFactory) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModelOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * There is no null check here, so a null scoreList is stored as given and still sets bit 0x20.
     */
    public static void setNestedOptions(ModelOptions modelOptions, ScoreList scoreList) {
        modelOptions.nestedOptions = scoreList;
        modelOptions.bitField0 |= 0x20;
    }

    /**
     * The null check runs before any write, so a null value throws NullPointerException and leaves
     * both bitField0 and modelType unchanged.
     */
    public static void setModelType(ModelOptions modelOptions, zzdf value) {
        Objects.requireNonNull(value);
        modelOptions.bitField0 |= 0x2;
        modelOptions.modelType = value;
    }
}
