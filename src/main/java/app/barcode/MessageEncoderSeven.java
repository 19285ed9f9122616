package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class MessageEncoderSeven implements ObjectEncoder {
    /**
     * Created before the static block below runs, in source order.
     */
    public static final MessageEncoderSeven INSTANCE = new MessageEncoderSeven();

    static {
        // Builds one AndroidMessageEncoder per tag, 1 and 2. Each uses zzdj.DEFAULT and gets its
        // own HashMap.
        zzdj encoding1 = zzdj.DEFAULT;
        AndroidMessageEncoder tag1 = new AndroidMessageEncoder(1, encoding1);
        HashMap properties1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
        zzdj encoding2 = zzdj.DEFAULT;
        AndroidMessageEncoder tag2 = new AndroidMessageEncoder(2, encoding2);
        HashMap properties2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag2, properties2, tag2, properties2);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        EncodedMessageSeven message = (EncodedMessageSeven) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
