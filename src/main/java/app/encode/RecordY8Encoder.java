/*
 * Implements ObjectEncoder for RecordY8 objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1 through 5 in order, each with
 * zzah.DEFAULT. Each one is passed twice to a_2.j alongside its own new empty HashMap.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordY8Encoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public final static RecordY8Encoder INSTANCE=new RecordY8Encoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        // The local names run G9 to G13, but the numbers passed are 1 to 5.
        ProtobufAnnotation G9=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> g9map=new HashMap<>();
        a_2.j(G9,g9map,G9,g9map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation G10=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> g10map=new HashMap<>();
        a_2.j(G10,g10map,G10,g10map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation G11=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> g11map=new HashMap<>();
        a_2.j(G11,g11map,G11,g11map);
        zzah DEFAULT4=zzah.DEFAULT;
        ProtobufAnnotation G12=new ProtobufAnnotation(4,DEFAULT4);
        HashMap<Class<?>, Object> g12map=new HashMap<>();
        a_2.j(G12,g12map,G12,g12map);
        zzah DEFAULT5=zzah.DEFAULT;
        ProtobufAnnotation G13=new ProtobufAnnotation(5,DEFAULT5);
        HashMap<Class<?>, Object> g13map=new HashMap<>();
        a_2.j(G13,g13map,G13,g13map);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        RecordY8 recordY8=(RecordY8) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
