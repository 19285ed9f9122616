package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Each numbered entry below gets its own new HashMap, so no map is shared between entries.
 */
public final class ModelEncoderConfig1 implements d5.c {
    /**
     * Assigned before the static block runs, since static initializers run in textual order.
     */
    public static final ModelEncoderConfig1 INSTANCE = new ModelEncoderConfig1();
    static {
        // Entries are numbered 1 to 5 in order and all use zzdj.DEFAULT.
        DigestEntry digestEntry = new DigestEntry(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
        DigestEntry digestEntry2 = new DigestEntry(2, zzdj.DEFAULT);
        HashMap hashMap2 = new HashMap();
        a_2.i(digestEntry2, hashMap2, digestEntry2, hashMap2);
        DigestEntry digestEntry3 = new DigestEntry(3, zzdj.DEFAULT);
        HashMap hashMap3 = new HashMap();
        a_2.i(digestEntry3, hashMap3, digestEntry3, hashMap3);
        DigestEntry digestEntry4 = new DigestEntry(4, zzdj.DEFAULT);
        HashMap hashMap4 = new HashMap();
        a_2.i(digestEntry4, hashMap4, digestEntry4, hashMap4);
        DigestEntry digestEntry5 = new DigestEntry(5, zzdj.DEFAULT);
        HashMap hashMap5 = new HashMap();
        a_2.i(digestEntry5, hashMap5, digestEntry5, hashMap5);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
