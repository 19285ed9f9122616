/*
 * Implements ObjectEncoder for MarkerB objects through one shared INSTANCE. Loading the class
 * builds a ProtobufAnnotation numbered 1 with zzah.DEFAULT and passes it, with a new empty
 * HashMap, to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class MarkerBEncoder implements ObjectEncoder {
    public final static MarkerBEncoder INSTANCE=new MarkerBEncoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation D6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> d6map=new HashMap<>();
        a_2.j(D6,d6map,D6,d6map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-MarkerB object fails this cast with ClassCastException, while null passes it.
        MarkerB marker=(MarkerB) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
