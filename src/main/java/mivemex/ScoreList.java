/*
 * Holds a growable list of ScoreOptions messages in scores, with the same registered default
 * instance and numbered dynamicMethod as the other messages. addScores appends to that list, and
 * the builder type is ScoreOptionsFactory.
 */
package mivemex;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ScoreList extends GeneratedMessage implements Initializable {
    private static final ScoreList DEFAULT_INSTANCE;
    private zzeo scores = zzP();

    static {
        ScoreList scoreList = new ScoreList();
        DEFAULT_INSTANCE = scoreList;
        GeneratedMessage.registerDefaultInstance(ScoreList.class, scoreList);
    }

    public ScoreList() {
    }

    /**
     * When zzc() returns false, scores is first replaced by zzd(n), where n is 10 for an empty
     * list and twice the size otherwise (0 gives 10, 6 gives 12). The add then goes to the
     * replacement, so it must come after that swap.
     */
    public static void addScores(ScoreList scoreList, ScoreOptions scoreOptions) {
        zzeo messageList = scoreList.scores;
        if (!messageList.zzc()) {
            int size = messageList.size();
            scoreList.scores = messageList.zzd(size == 0 ? 10 : size + size);
        }
        scoreList.scores.add(scoreOptions);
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
                // ScoreOptions.class is the only non-string entry, and it matches the element type
                // that addScores puts into scores.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ScoreOptions.class});
            case 3:
                return new ScoreList();
            case 4:
                return new ScoreOptionsFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ScoreOptionsFactory newBuilder() {
        return (ScoreOptionsFactory) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScoreList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
