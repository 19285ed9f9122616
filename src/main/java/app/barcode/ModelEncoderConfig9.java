/*
 * Singleton ObjectEncoder whose static setup passes TagConfig entries with tags 1 and 2, each with
 * zzdj.DEFAULT and its own new HashMap, to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ModelEncoderConfig9 implements ObjectEncoder {
    public static final ModelEncoderConfig9 INSTANCE = new ModelEncoderConfig9();
    static {
        TagConfig digestEntry = new TagConfig(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
        TagConfig digestEntry2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap hashMap2 = new HashMap();
        a_2.i(digestEntry2, hashMap2, digestEntry2, hashMap2);
    }

    /**
     * Throws NullPointerException on every call.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
