/*
 * Supplies an ObjectEncoder for EmptyRecordV7 values through a shared INSTANCE. When the class
 * loads, it passes field number 1, with zzah.DEFAULT and a new HashMap, to a_2.j.
 */
package app.encode;


import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class DigestEncoderOne implements ObjectEncoder {
    public static final DigestEncoderOne INSTANCE = new DigestEncoderOne();

    static {
        zzah encoding = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap();
        a_2.j(encodingConfig, map, encodingConfig, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting first means an argument of any other type fails with ClassCastException.
        EmptyRecordV7 emptyRecordV7 = (EmptyRecordV7) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
