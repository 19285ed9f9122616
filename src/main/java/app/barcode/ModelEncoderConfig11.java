/*
 * Singleton ObjectEncoder whose static setup makes TagConfig entries with tags 1 through 3, each
 * with zzdj.DEFAULT, and passes each with its own new HashMap to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ModelEncoderConfig11 implements ObjectEncoder {
    public static final ModelEncoderConfig11 INSTANCE = new ModelEncoderConfig11();
    static {
        TagConfig digestEntry = new TagConfig(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
        TagConfig digestEntry2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap hashMap2 = new HashMap();
        a_2.i(digestEntry2, hashMap2, digestEntry2, hashMap2);
        TagConfig digestEntry3 = new TagConfig(3, zzdj.DEFAULT);
        HashMap hashMap3 = new HashMap();
        a_2.i(digestEntry3, hashMap3, digestEntry3, hashMap3);
    }

    /**
     * Throws NullPointerException on every call, whatever the arguments.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
