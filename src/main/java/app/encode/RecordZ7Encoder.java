/*
 * Implements ObjectEncoder for RecordZ7 objects through one shared INSTANCE. On class load, the
 * static block builds a single ProtobufAnnotation numbered 1 with zzah.DEFAULT and passes it, with
 * a new empty HashMap, to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RecordZ7Encoder implements ObjectEncoder {
    public final static RecordZ7Encoder INSTANCE=new RecordZ7Encoder();

    static {
        zzah DEFAULT=zzah.DEFAULT;
        ProtobufAnnotation I6=new ProtobufAnnotation(1,DEFAULT);
        HashMap<Class<?>, Object> i6map=new HashMap<>();
        a_2.j(I6,i6map,I6,i6map);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-RecordZ7 object fails this cast with ClassCastException, but null passes.
        RecordZ7 recordZ7=(RecordZ7) obj;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext) context;
        throw null;
    }
}
