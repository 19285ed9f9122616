/*
 * Implements ObjectEncoder for ValueKeyT objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1 to 4 in order, each with zzah.DEFAULT.
 * Each one goes to a_2.j with its own fresh empty HashMap, and no reference is kept afterwards.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ValueKeyTEncoder implements ObjectEncoder {
    /**
     * Created before the static block, because static initializers run in textual order.
     */
    public final static ValueKeyTEncoder INSTANCE=new ValueKeyTEncoder();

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
        zzah DEFAULT4=zzah.DEFAULT;
        ProtobufAnnotation E9=new ProtobufAnnotation(4,DEFAULT4);
        HashMap<Class<?>, Object> e9map=new HashMap<>();
        a_2.j(E9,e9map,E9,e9map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        ValueKeyT valueKeyT=(ValueKeyT) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
