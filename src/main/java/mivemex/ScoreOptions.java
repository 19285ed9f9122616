/*
 * Holds four int settings and two float lists, thresholds and weights. It follows the same pattern
 * of a registered default instance and a numbered dynamicMethod, whose builder is
 * DetectorOptionsFactory. setMinScore and setMaxScore write a value and mark it in bitField0.
 * addWeight and addThreshold each append a float to their own list, first swapping the list when
 * zzc() is false.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ScoreOptions extends GeneratedMessage implements Initializable {
    private static final ScoreOptions DEFAULT_INSTANCE;
    /**
     * Bit 0x1 is set by setMinScore and bit 0x2 by setMaxScore.
     */
    private int bitField0;
    private int minScore;
    private int maxScore;
    private int retryCount;
    private int timeoutMillis;
    private zzem thresholds = zzM();
    private zzem weights = zzM();

    static {
        ScoreOptions scoreOptions = new ScoreOptions();
        DEFAULT_INSTANCE = scoreOptions;
        GeneratedMessage.registerDefaultInstance(ScoreOptions.class, scoreOptions);
    }

    public ScoreOptions() {
    }

    /**
     * When zzc() returns false, weights is swapped for zzg(n), where n is 10 if the list is empty
     * and double the size otherwise (4 gives 8). The float is then appended through zzh on the
     * swapped list, never on the old one.
     */
    public static void addWeight(ScoreOptions scoreOptions, float weight) {
        zzem value = scoreOptions.weights;
        if (!value.zzc()) {
            int i = value.size();
            scoreOptions.weights = value.zzg(i == 0 ? 10 : i + i);
        }
        scoreOptions.weights.zzh(weight);
    }

    /**
     * Runs the same steps as addWeight, applied to thresholds instead.
     */
    public static void addThreshold(ScoreOptions scoreOptions, float threshold) {
        zzem value = scoreOptions.thresholds;
        if (!value.zzc()) {
            int i = value.size();
            scoreOptions.thresholds = value.zzg(i == 0 ? 10 : i + i);
        }
        scoreOptions.thresholds.zzh(threshold);
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ScoreOptions();
            case 4:
                return new DetectorOptionsFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * The bit is set before the value is stored, and there is no range check, so any int is
     * accepted, including zero or a negative value.
     */
    public static void setMinScore(ScoreOptions scoreOptions, int minScore) {
        scoreOptions.bitField0 |= 0x1;
        scoreOptions.minScore = minScore;
    }

    public static DetectorOptionsFactory newBuilder() {
        return (DetectorOptionsFactory) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScoreOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMaxScore(ScoreOptions scoreOptions, int maxScore) {
        scoreOptions.bitField0 |= 2;
        scoreOptions.maxScore = maxScore;
    }
}
