/*
 * Implements ObjectEncoder for RecordZ8 objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1, 2 and 3, each with zzah.DEFAULT. Each
 * one goes to a_2.j with its own fresh empty HashMap.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordZ8Encoder implements ObjectEncoder {
    public final static RecordZ8Encoder INSTANCE=new RecordZ8Encoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        // The local names run I8 to I10, but the numbers passed are 1 to 3.
        ProtobufAnnotation I8=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> i8map=new HashMap<>();
        a_2.j(I8,i8map,I8,i8map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation I9=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> i9map=new HashMap<>();
        a_2.j(I9,i9map,I9,i9map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation I10=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> i10map=new HashMap<>();
        a_2.j(I10,i10map,I10,i10map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        RecordZ8 recordZ8=(RecordZ8) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
