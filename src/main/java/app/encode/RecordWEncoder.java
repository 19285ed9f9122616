/*
 * Implements ObjectEncoder for RecordW objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1 to 3, each with zzah.DEFAULT. Each one
 * goes to a_2.j, passed twice alongside its own new empty HashMap.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordWEncoder implements ObjectEncoder {
    /**
     * Created before the static block, because static initializers run in textual order.
     */
    public final static RecordWEncoder INSTANCE=new RecordWEncoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation I6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> i6map=new HashMap<>();
        a_2.j(I6,i6map,I6,i6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation I7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> i7map=new HashMap<>();
        a_2.j(I7,i7map,I7,i7map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation I8=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> i8map=new HashMap<>();
        a_2.j(I8,i8map,I8,i8map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        RecordW recordW=(RecordW) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
