/*
 * Singleton ObjectEncoder whose static setup makes ten TagConfig entries with tags 1 through 10,
 * each with zzdj.DEFAULT, and passes each one with its own new HashMap to a_2.i. encode throws
 * NullPointerException on every call.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ModelEncoderConfig2 implements ObjectEncoder {
    /**
     * INSTANCE is assigned before the static block below runs, because static initializers run in
     * source order.
     */
    public static final ModelEncoderConfig2 INSTANCE = new ModelEncoderConfig2();
    static {
        // Each tag has its own TagConfig and HashMap, and a_2.i receives both twice; the tags rise
        // by one each time, from 1 to 10.
        TagConfig digestEntry = new TagConfig(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
        TagConfig digestEntry2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap hashMap2 = new HashMap();
        a_2.i(digestEntry2, hashMap2, digestEntry2, hashMap2);
        TagConfig digestEntry3 = new TagConfig(3, zzdj.DEFAULT);
        HashMap hashMap3 = new HashMap();
        a_2.i(digestEntry3, hashMap3, digestEntry3, hashMap3);
        TagConfig digestEntry4 = new TagConfig(4, zzdj.DEFAULT);
        HashMap hashMap4 = new HashMap();
        a_2.i(digestEntry4, hashMap4, digestEntry4, hashMap4);
        TagConfig digestEntry5 = new TagConfig(5, zzdj.DEFAULT);
        HashMap hashMap5 = new HashMap();
        a_2.i(digestEntry5, hashMap5, digestEntry5, hashMap5);
        TagConfig digestEntry6 = new TagConfig(6, zzdj.DEFAULT);
        HashMap hashMap6 = new HashMap();
        a_2.i(digestEntry6, hashMap6, digestEntry6, hashMap6);
        TagConfig digestEntry7 = new TagConfig(7, zzdj.DEFAULT);
        HashMap hashMap7 = new HashMap();
        a_2.i(digestEntry7, hashMap7, digestEntry7, hashMap7);
        TagConfig digestEntry8 = new TagConfig(8, zzdj.DEFAULT);
        HashMap hashMap8 = new HashMap();
        a_2.i(digestEntry8, hashMap8, digestEntry8, hashMap8);
        TagConfig digestEntry9 = new TagConfig(9, zzdj.DEFAULT);
        HashMap hashMap9 = new HashMap();
        a_2.i(digestEntry9, hashMap9, digestEntry9, hashMap9);
        // The tenth and last entry.
        TagConfig digestEntry10 = new TagConfig(10, zzdj.DEFAULT);
        HashMap hashMap10 = new HashMap();
        a_2.i(digestEntry10, hashMap10, digestEntry10, hashMap10);
    }

    /**
     * Whatever the arguments, encode ends in NullPointerException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
