/*
 * Implements ObjectEncoder for RecordE6 objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1, 2 and 3, each with zzah.DEFAULT. Each
 * one goes to a_2.j with its own new empty HashMap, and the block keeps no references afterwards.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordE6Encoder implements ObjectEncoder {
    public final static RecordE6Encoder INSTANCE=new RecordE6Encoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation D6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> d6map=new HashMap<>();
        a_2.j(D6,d6map,D6,d6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation D7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> d7map=new HashMap<>();
        a_2.j(D7,d7map,D7,d7map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation D8=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> d8map=new HashMap<>();
        a_2.j(D8,d8map,D8,d8map);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // A non-RecordE6 object fails this cast with ClassCastException, but null passes.
        RecordE6 recordE6=(RecordE6) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
