package mivemex;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import protolite.MessageArrayList;
import protolite.MessageList;
import app.barcode2.RawMessageInfo;

public final class ScoreList extends GeneratedMessage implements Initializable {
    private static final ScoreList DEFAULT_INSTANCE;
    private MessageList scores = MessageArrayList.EMPTY;

    static {
        ScoreList scoreList = new ScoreList();
        DEFAULT_INSTANCE = scoreList;
        GeneratedMessage.registerDefaultInstance(ScoreList.class, scoreList);
    }

    public ScoreList() {
    }

    public static void addScores(ScoreList scoreList, ScoreOptions scoreOptions) {
        MessageList messageList = scoreList.scores;
        if (!messageList.isModifiable()) {
            int size = messageList.size();
            scoreList.scores = messageList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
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
