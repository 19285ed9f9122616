/*
 * Implements ObjectEncoder for OpaqueKeyOne objects through one shared INSTANCE. On class load,
 * the static block builds ProtobufAnnotation objects numbered 1, 2 and 3, each with zzah.DEFAULT.
 * Each one is passed to a_2.j with a fresh empty HashMap, so no two calls share a map.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class OpaqueKeyOneEncoder implements ObjectEncoder {
    public final static OpaqueKeyOneEncoder INSTANCE=new OpaqueKeyOneEncoder();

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
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A wrong argument type fails this cast with ClassCastException, but null passes.
        OpaqueKeyOne opaqueKeyOne=(OpaqueKeyOne) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
