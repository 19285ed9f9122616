/*
 * Exposes one ObjectEncoder instance for CaMessage values as INSTANCE; loading the class hands
 * TagConfigs for field tags 1 and 2, each with its own empty map, to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class CaEncoderConfigurator implements ObjectEncoder {

    public static final CaEncoderConfigurator INSTANCE = new CaEncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        // Each a_2.i call receives the same config and map twice, in matching argument positions.
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
        TagConfig tag2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap map2 = new HashMap<>();
        a_2.i(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        CaMessage value = (CaMessage) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
