package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Singleton for E1Message. The class has no instance fields, so the shared INSTANCE serves every
 * caller.
 */
public final class E1EncoderConfigurator implements d5.c {

    public static final E1EncoderConfigurator INSTANCE = new E1EncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        // Tags run 1 to 6 with no gaps. Each uses zzdj.DEFAULT and gets its own fresh HashMap.
        FieldDescriptor tag1 = new FieldDescriptor(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
        FieldDescriptor tag2 = new FieldDescriptor(2, zzdj.DEFAULT);
        HashMap map2 = new HashMap<>();
        a_2.i(tag2, map2, tag2, map2);
        FieldDescriptor tag3 = new FieldDescriptor(3, zzdj.DEFAULT);
        HashMap map3 = new HashMap<>();
        a_2.i(tag3, map3, tag3, map3);
        FieldDescriptor tag4 = new FieldDescriptor(4, zzdj.DEFAULT);
        HashMap map4 = new HashMap<>();
        a_2.i(tag4, map4, tag4, map4);
        FieldDescriptor tag5 = new FieldDescriptor(5, zzdj.DEFAULT);
        HashMap map5 = new HashMap<>();
        a_2.i(tag5, map5, tag5, map5);
        FieldDescriptor tag6 = new FieldDescriptor(6, zzdj.DEFAULT);
        HashMap map6 = new HashMap<>();
        a_2.i(tag6, map6, tag6, map6);
    }

    @Override
	public final void a(Object obj, Object context) {
        // An argument that is not an E1Message fails this cast with ClassCastException.
        E1Message value = (E1Message) obj;
        d5.d_2 ctx = (d5.d_2) context;
        throw null;
    }
}
