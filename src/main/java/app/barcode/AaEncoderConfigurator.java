/*
 * Exposes one ObjectEncoder instance for MarkerA values as INSTANCE; loading the class passes a
 * TagConfig for field tag 1, with an empty map, to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class AaEncoderConfigurator implements ObjectEncoder {

    public static final AaEncoderConfigurator INSTANCE = new AaEncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
    }

    @Override
	public final void encode(Object obj, Object context) {
        // Null passes this cast; a non-null object of another type throws ClassCastException.
        MarkerA value = (MarkerA) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
