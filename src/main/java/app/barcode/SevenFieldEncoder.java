/*
 * Supplies a shared ObjectEncoder for ImageRecord values. Loading the class creates INSTANCE first
 * and then runs a static block that builds seven TagConfig descriptors numbered 1 to 7, passing
 * each with a fresh map to a_2.i. Through the ObjectEncoder interface, encode receives an
 * ImageRecord and an ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class SevenFieldEncoder implements ObjectEncoder {
    /**
     * Initialized ahead of the static block, because static initializers run in the order they
     * appear.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        // Seven passes cover numbers 1 through 7, all with zzdj.DEFAULT; for example, the fifth
        // builds TagConfig(5, zzdj.DEFAULT) and hands it and hashMap5 to a_2.i, each twice. A new
        // descriptor needs an unused number such as 8.
        HashMap hashMap = new HashMap();
        TagConfig fieldDescriptor = new TagConfig(1, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor, hashMap, fieldDescriptor, hashMap);
        HashMap hashMap2 = new HashMap();
        TagConfig fieldDescriptor2 = new TagConfig(2, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor2, hashMap2, fieldDescriptor2, hashMap2);
        HashMap hashMap3 = new HashMap();
        TagConfig fieldDescriptor3 = new TagConfig(3, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor3, hashMap3, fieldDescriptor3, hashMap3);
        HashMap hashMap4 = new HashMap();
        TagConfig fieldDescriptor4 = new TagConfig(4, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor4, hashMap4, fieldDescriptor4, hashMap4);
        HashMap hashMap5 = new HashMap();
        TagConfig fieldDescriptor5 = new TagConfig(5, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor5, hashMap5, fieldDescriptor5, hashMap5);
        HashMap hashMap6 = new HashMap();
        TagConfig fieldDescriptor6 = new TagConfig(6, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor6, hashMap6, fieldDescriptor6, hashMap6);
        HashMap hashMap7 = new HashMap();
        TagConfig fieldDescriptor7 = new TagConfig(7, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor7, hashMap7, fieldDescriptor7, hashMap7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of the wrong type fail these casts with ClassCastException.
        ImageRecord imageRecord = (ImageRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
