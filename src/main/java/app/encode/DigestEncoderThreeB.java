/*
 * Supplies an ObjectEncoder for MarkerI values through a shared INSTANCE. Loading the class runs a
 * static block over field numbers 1 through 3. For each number it builds a ProtobufAnnotation from
 * that number and zzah.DEFAULT and passes it, with a new HashMap, to a_2.j.
 */
package app.encode;


import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class DigestEncoderThreeB implements ObjectEncoder {
    /**
     * Assigned before the static block, since static initializers execute in source order.
     */
    public static final DigestEncoderThreeB INSTANCE = new DigestEncoderThreeB();

    static {
        // No map is shared between field numbers; field 2 pairs number 2 with map3.
        zzah encoding = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap();
        a_2.j(encodingConfig, map, encodingConfig, map);
        zzah encoding2 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig2 = new ProtobufAnnotation(2, encoding2);
        HashMap map3 = new HashMap();
        a_2.j(encodingConfig2, map3, encodingConfig2, map3);
        zzah encoding3 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig3 = new ProtobufAnnotation(3, encoding3);
        HashMap map5 = new HashMap();
        a_2.j(encodingConfig3, map5, encodingConfig3, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A value that is not a MarkerI fails here with ClassCastException.
        MarkerI markerI = (MarkerI) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
