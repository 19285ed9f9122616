/*
 * One builder class shared by several message types: the int passed to the constructor chooses
 * which default instance protolite.MessageBuilder starts from.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;

public final class MessageBuilder extends protolite.MessageBuilder implements Initializable {
    public MessageBuilder(int i) {
        super(defaultInstance(i));
    }

    // Default instance of the message type selected by the given code.
    private static GeneratedMessage defaultInstance(int i) {
        // Codes 1 to 11 each pick one type; any other value, including the 0 that DoubleRange
        // passes and negatives, falls back to DoubleRange. Each type's dynamicMethod passes its
        // own code, for example ModelBundle passes 4 and ValuePair passes 2.
        switch (i) {
            case 1:
                return LabelPair.getDefaultInstance();
            case 2:
                return ValuePair.getDefaultInstance();
            case 3:
                return ConfigRecord.getDefaultInstance();
            case 4:
                return ModelBundle.getDefaultInstance();
            case 5:
                return Payload2.getDefaultInstance();
            case 6:
                return RangeBound.getDefaultInstance();
            case 7:
                return ModelMetadata.getDefaultInstance();
            case 8:
                return ProfileMessage.getDefaultInstance();
            case 9:
                return ScanLimits.getDefaultInstance();
            case 10:
                return ScheduleMessage.getDefaultInstance();
            case 11:
                return ModelEntry.getDefaultInstance();
            default:
                return DoubleRange.getDefaultInstance();
        }
    }
}
