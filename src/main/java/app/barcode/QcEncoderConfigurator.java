package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Singleton for QcMessage. Its fields use tags 1 and 2, each with its own fresh HashMap.
 */
public final class QcEncoderConfigurator implements d5.c {

    public static final QcEncoderConfigurator INSTANCE = new QcEncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        FieldDescriptor tag1 = new FieldDescriptor(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
        FieldDescriptor tag2 = new FieldDescriptor(2, zzdj.DEFAULT);
        HashMap map2 = new HashMap<>();
        a_2.i(tag2, map2, tag2, map2);
    }

    @Override
    public final void a(Object obj, Object context) {
        // An argument that is not a QcMessage fails this cast with ClassCastException.
        QcMessage value = (QcMessage) obj;
        d5.d_2 ctx = (d5.d_2) context;
        throw null;
    }
}
