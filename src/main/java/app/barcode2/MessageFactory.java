/*
 * A builder whose starting message is picked by a numeric code; both marker arguments are ignored,
 * and only the code matters.
 */
package app.barcode2;

import protolite.MessageBuilder;

/**
 * The builder of OptionsMessage (code 19) and ExtendedOptionsMessage (code 20), by the message's
 * code. In no file: written from its callers; the other codes are in no file.
 */
public final class MessageFactory extends MessageBuilder implements Initializable {

    public MessageFactory(Object marker, int message, Object otherMarker) {
        super(defaultInstance(message));
    }

    // Default instance of the message type selected by the given code.
    private static GeneratedMessage defaultInstance(int message) {
        // Runs inside the super(...) argument, so an unknown code such as 21 throws
        // IllegalArgumentException before any builder state exists.
        switch (message) {
            case 19:
                return OptionsMessage.getDefaultInstance();
            case 20:
                return ExtendedOptionsMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("No message of code " + message + " in this build");
        }
    }
}
