/*
 * Exposes one ObjectEncoder instance for G8Message values as INSTANCE; loading the class hands
 * TagConfigs for field tags 1, 2 and 3, each with its own empty map, to a_2.i in tag order.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class G8EncoderConfigurator implements ObjectEncoder {

    /**
     * Assigned before the static block runs, since Java runs static initializers in source order.
     */
    public static final G8EncoderConfigurator INSTANCE = new G8EncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
        TagConfig tag2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap map2 = new HashMap<>();
        a_2.i(tag2, map2, tag2, map2);
        TagConfig tag3 = new TagConfig(3, zzdj.DEFAULT);
        HashMap map3 = new HashMap<>();
        a_2.i(tag3, map3, tag3, map3);
    }

    @Override
	public final void encode(Object obj, Object context) {
        // Null passes this cast; any other non-null type throws ClassCastException.
        G8Message value = (G8Message) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
