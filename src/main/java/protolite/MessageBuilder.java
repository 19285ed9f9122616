/*
 * Adds only a constructor, which hands the message type's default instance up to zzeb; the two
 * type parameters carry no code of their own.
 */
package protolite;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;

import app.barcode2.GeneratedMessage;

/**
 * The name that the tree's protobuf-lite builders give the runtime's GeneratedMessageLite.Builder,
 * which barcode-scanning carries shaded as zzeb.
 */
public class MessageBuilder<MessageType, BuilderType> extends zzeb {

    public MessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
