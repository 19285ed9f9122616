/*
 * A builder whose constructors pick the message it starts from by overload alone. Both ignore
 * their arguments, which only choose which default instance goes to MessageBuilder.
 */
package app.barcode2;

import protolite.MessageBuilder;

/**
 * The builder of DetailsMessage and of EnvelopeMessage, told apart by the type of the constructor's
 * second marker argument. In no file: written from its callers.
 */
public final class ExtraInfo extends MessageBuilder implements Initializable {

    /** DetailsMessage's builder. */
    public ExtraInfo(BuilderTag tag, deps.ExtraTag marker) {
        super(DetailsMessage.getDefaultInstance());
    }

    /** EnvelopeMessage's builder. */
    public ExtraInfo(BuilderTag tag, androidx.activity.e_2 marker) {
        super(EnvelopeMessage.getDefaultInstance());
    }
}
