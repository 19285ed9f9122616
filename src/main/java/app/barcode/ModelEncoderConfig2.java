package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Same shape as the other encoder configs, but with ten numbered entries.
 */
public final class ModelEncoderConfig2 implements d5.c {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final ModelEncoderConfig2 INSTANCE = new ModelEncoderConfig2();
    static {
        // Indices run 1 to 10 with no gaps, each with a fresh HashMap. All use zzdj.DEFAULT, and
        // no field keeps the entries or maps afterwards.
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
        DigestEntry digestEntry6 = new DigestEntry(6, zzdj.DEFAULT);
        HashMap hashMap6 = new HashMap();
        a_2.i(digestEntry6, hashMap6, digestEntry6, hashMap6);
        DigestEntry digestEntry7 = new DigestEntry(7, zzdj.DEFAULT);
        HashMap hashMap7 = new HashMap();
        a_2.i(digestEntry7, hashMap7, digestEntry7, hashMap7);
        DigestEntry digestEntry8 = new DigestEntry(8, zzdj.DEFAULT);
        HashMap hashMap8 = new HashMap();
        a_2.i(digestEntry8, hashMap8, digestEntry8, hashMap8);
        DigestEntry digestEntry9 = new DigestEntry(9, zzdj.DEFAULT);
        HashMap hashMap9 = new HashMap();
        a_2.i(digestEntry9, hashMap9, digestEntry9, hashMap9);
        // Index 10 is the last one, so a new entry would continue the numbering at 11.
        DigestEntry digestEntry10 = new DigestEntry(10, zzdj.DEFAULT);
        HashMap hashMap10 = new HashMap();
        a_2.i(digestEntry10, hashMap10, digestEntry10, hashMap10);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
