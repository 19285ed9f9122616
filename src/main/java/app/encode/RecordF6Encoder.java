/*
 * Implements ObjectEncoder for RecordF6 objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1 to 3, each with zzah.DEFAULT. Each one
 * is passed twice to a_2.j together with a fresh empty HashMap of its own.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordF6Encoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public final static RecordF6Encoder INSTANCE=new RecordF6Encoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation E6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> e6map=new HashMap<>();
        a_2.j(E6,e6map,E6,e6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation E7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> e7map=new HashMap<>();
        a_2.j(E7,e7map,E7,e7map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation E8=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> e8map=new HashMap<>();
        a_2.j(E8,e8map,E8,e8map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        RecordF6 recordF6=(RecordF6) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
