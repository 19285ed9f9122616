package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Two numbered entries, 1 and 2, each paired with a separate new HashMap.
 */
public final class ModelEncoderConfig9 implements d5.c {
    public static final ModelEncoderConfig9 INSTANCE = new ModelEncoderConfig9();
    static {
        DigestEntry digestEntry = new DigestEntry(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
        DigestEntry digestEntry2 = new DigestEntry(2, zzdj.DEFAULT);
        HashMap hashMap2 = new HashMap();
        a_2.i(digestEntry2, hashMap2, digestEntry2, hashMap2);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw null;
    }
}
