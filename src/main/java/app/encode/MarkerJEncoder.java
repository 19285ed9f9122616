/*
 * Implements ObjectEncoder for MarkerJ objects through one shared INSTANCE. On class load, the
 * static block builds ProtobufAnnotation objects numbered 1, 2 and 3 in that order, each with
 * zzah.DEFAULT. Each one goes to a_2.j together with its own new empty HashMap, and the block
 * keeps none of them afterwards.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class MarkerJEncoder implements ObjectEncoder {
    public final static MarkerJEncoder INSTANCE=new MarkerJEncoder();

    static {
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
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Wrong argument types fail these casts with ClassCastException, but null passes.
        MarkerJ markerJ=(MarkerJ) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
