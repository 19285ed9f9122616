/*
 * Implements ObjectEncoder for RecordY7 objects through one shared INSTANCE. On class load, the
 * static block handles the numbers 1 through 6 in order. For each number it builds a
 * ProtobufAnnotation with zzah.DEFAULT and a new empty HashMap, then passes the pair twice to
 * a_2.j. The block keeps no reference to any annotation or map once it finishes.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordY7Encoder implements ObjectEncoder {
    /**
     * Created during class initialization, before the static block below, because static
     * initializers execute in textual order.
     */
    public final static RecordY7Encoder INSTANCE=new RecordY7Encoder();

    static {
        // Six identical steps follow, differing only in the number given to ProtobufAnnotation.
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation G6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> g6map=new HashMap<>();
        a_2.j(G6,g6map,G6,g6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation G7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> g7map=new HashMap<>();
        a_2.j(G7,g7map,G7,g7map);
        zzah DEFAULT3=zzah.DEFAULT;
        ProtobufAnnotation G8=new ProtobufAnnotation(3,DEFAULT3);
        HashMap<Class<?>, Object> g8map=new HashMap<>();
        a_2.j(G8,g8map,G8,g8map);
        zzah DEFAULT4=zzah.DEFAULT;
        ProtobufAnnotation G9=new ProtobufAnnotation(4,DEFAULT4);
        HashMap<Class<?>, Object> g9map=new HashMap<>();
        a_2.j(G9,g9map,G9,g9map);
        zzah DEFAULT5=zzah.DEFAULT;
        ProtobufAnnotation G10=new ProtobufAnnotation(5,DEFAULT5);
        HashMap<Class<?>, Object> g10map=new HashMap<>();
        a_2.j(G10,g10map,G10,g10map);
        zzah DEFAULT6=zzah.DEFAULT;
        ProtobufAnnotation G11=new ProtobufAnnotation(6,DEFAULT6);
        HashMap<Class<?>, Object> g11map=new HashMap<>();
        a_2.j(G11,g11map,G11,g11map);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // A non-RecordY7 object or a context of another type fails with ClassCastException, while
        // null passes.
        RecordY7 recordY7=(RecordY7) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
