package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

/**
 * Singleton for ConstantsHolderE. It has the most fields here, seven.
 */
public final class JcEncoderConfigurator implements d5.c {

    public static final JcEncoderConfigurator INSTANCE = new JcEncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        // Tags run 1 to 7 with no gaps. Each uses zzdj.DEFAULT and its own fresh HashMap.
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
        FieldDescriptor tag7 = new FieldDescriptor(7, zzdj.DEFAULT);
        HashMap map7 = new HashMap<>();
        a_2.i(tag7, map7, tag7, map7);
    }

    @Override
	public final void a(Object obj, Object context) {
        // An argument that is not a ConstantsHolderE fails this cast with ClassCastException.
        ConstantsHolderE value = (ConstantsHolderE) obj;
        d5.d_2 ctx = (d5.d_2) context;
        throw null;
    }
}
