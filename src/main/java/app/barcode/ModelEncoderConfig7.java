/*
 * Singleton ObjectEncoder whose static setup passes a TagConfig with tag 1 and zzdj.DEFAULT, with
 * a new HashMap, to a_2.i; encode always throws NullPointerException.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ModelEncoderConfig7 implements ObjectEncoder {
    public static final ModelEncoderConfig7 INSTANCE = new ModelEncoderConfig7();
    static {
        TagConfig digestEntry = new TagConfig(1, zzdj.DEFAULT);
        HashMap hashMap = new HashMap();
        a_2.i(digestEntry, hashMap, digestEntry, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
