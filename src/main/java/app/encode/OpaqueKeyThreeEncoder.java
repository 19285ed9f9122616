/*
 * Implements ObjectEncoder for OpaqueKeyThree objects through one shared INSTANCE. On class load,
 * the static block builds ProtobufAnnotation objects numbered 1 to 4 in order, each with
 * zzah.DEFAULT. Each one goes to a_2.j with a fresh empty HashMap, and the same annotation and map
 * fill both argument pairs.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class OpaqueKeyThreeEncoder implements ObjectEncoder {
    /**
     * Created before the static block, because static initializers run in textual order.
     */
    public final static OpaqueKeyThreeEncoder INSTANCE=new OpaqueKeyThreeEncoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation F6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> f6map=new HashMap<>();
        a_2.j(F6,f6map,F6,f6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation F7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> f7map=new HashMap<>();
        a_2.j(F7,f7map,F7,f7map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation F8=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> f8map=new HashMap<>();
        a_2.j(F8,f8map,F8,f8map);
        zzah DEFAULT4=zzah.DEFAULT;
        ProtobufAnnotation F9=new ProtobufAnnotation(4,DEFAULT4);
        HashMap<Class<?>, Object> f9map=new HashMap<>();
        a_2.j(F9,f9map,F9,f9map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        OpaqueKeyThree opaqueKeyThree=(OpaqueKeyThree) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
