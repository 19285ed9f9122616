/*
 * Implements ObjectEncoder for MarkerC objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1 and 2, each with zzah.DEFAULT. It
 * passes each one, with its own new empty HashMap, to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class MarkerCEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public final static MarkerCEncoder INSTANCE=new MarkerCEncoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation D6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> d6map=new HashMap<>();
        a_2.j(D6,d6map,D6,d6map);
        zzah DEFAULT1=zzah.DEFAULT;
        ProtobufAnnotation D7=new ProtobufAnnotation(2,DEFAULT1);
        HashMap<Class<?>, Object> d7map=new HashMap<>();
        a_2.j(D7,d7map,D7,d7map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        MarkerC markerC=(MarkerC) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
