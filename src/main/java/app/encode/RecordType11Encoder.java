package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.util.HashMap;

/**
 * Singleton encoder for RecordType11; its static block runs once, at class initialization, for
 * field tags 1 to 5.
 */
public final class RecordType11Encoder implements ObjectEncoder {

    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final RecordType11Encoder INSTANCE = new RecordType11Encoder();

    // Passes each field tag with an empty map to a_2.j; the results are not kept.
    static {
        // Tag numbers run 1 to 5 with no gaps, and no map is shared between tags.
        ProtoFieldTag tag1 = new ProtoFieldTag(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
        ProtoFieldTag tag2 = new ProtoFieldTag(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag2, map2, tag2, map2);
        ProtoFieldTag tag3 = new ProtoFieldTag(3, zzah.DEFAULT);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag3, map3, tag3, map3);
        ProtoFieldTag tag4 = new ProtoFieldTag(4, zzah.DEFAULT);
        HashMap map4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag4, map4, tag4, map4);
        ProtoFieldTag tag5 = new ProtoFieldTag(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // Throws ClassCastException unless given a RecordType11 and an ObjectEncoderContext.
        RecordType11 record = (RecordType11) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
