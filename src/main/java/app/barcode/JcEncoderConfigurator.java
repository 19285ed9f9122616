/*
 * Exposes one ObjectEncoder instance for ConstantsHolderE values as INSTANCE; loading the class
 * hands TagConfigs for field tags 1 through 7, each with a fresh empty map, to a_2.i in ascending
 * tag order.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class JcEncoderConfigurator implements ObjectEncoder {

    /**
     * Assigned before the static block runs, since Java runs static initializers in source order.
     */
    public static final JcEncoderConfigurator INSTANCE = new JcEncoderConfigurator();

    // One a_2.i call per field tag; the results are not kept.
    static {
        // Each a_2.i call receives the same config and map twice; an exception from any call
        // aborts class initialization.
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap map1 = new HashMap<>();
        a_2.i(tag1, map1, tag1, map1);
        TagConfig tag2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap map2 = new HashMap<>();
        a_2.i(tag2, map2, tag2, map2);
        TagConfig tag3 = new TagConfig(3, zzdj.DEFAULT);
        HashMap map3 = new HashMap<>();
        a_2.i(tag3, map3, tag3, map3);
        TagConfig tag4 = new TagConfig(4, zzdj.DEFAULT);
        HashMap map4 = new HashMap<>();
        a_2.i(tag4, map4, tag4, map4);
        TagConfig tag5 = new TagConfig(5, zzdj.DEFAULT);
        HashMap map5 = new HashMap<>();
        a_2.i(tag5, map5, tag5, map5);
        TagConfig tag6 = new TagConfig(6, zzdj.DEFAULT);
        HashMap map6 = new HashMap<>();
        a_2.i(tag6, map6, tag6, map6);
        TagConfig tag7 = new TagConfig(7, zzdj.DEFAULT);
        HashMap map7 = new HashMap<>();
        a_2.i(tag7, map7, tag7, map7);
    }

    @Override
	public final void encode(Object obj, Object context) {
        // Null passes this cast; a non-null object of another type throws ClassCastException.
        ConstantsHolderE value = (ConstantsHolderE) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
