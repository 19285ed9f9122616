/*
 * Encoder for CodeSymbol values, reached through the shared INSTANCE singleton. When the class
 * loads, the static block builds one TagConfig for each of the field numbers 1, 2 and 3, each with
 * zzdj.DEFAULT. It then passes each tag to DigestRegistrar.putProperty together with its own new,
 * empty HashMap.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class CodeSymbolEncoder implements ObjectEncoder {
    public static final CodeSymbolEncoder INSTANCE = new CodeSymbolEncoder();

    static {
        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        HashMap map1 = new HashMap<>();
        DigestRegistrar.putProperty(tag1, map1, tag1, map1);
        zzdj encoding2 = zzdj.DEFAULT;
        TagConfig tag2 = new TagConfig(2, encoding2);
        HashMap map2 = new HashMap<>();
        DigestRegistrar.putProperty(tag2, map2, tag2, map2);
        zzdj encoding3 = zzdj.DEFAULT;
        TagConfig tag3 = new TagConfig(3, encoding3);
        HashMap map3 = new HashMap<>();
        DigestRegistrar.putProperty(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run first, so a wrong argument type fails with ClassCastException before
        // anything else.
        CodeSymbol codeSymbol = (CodeSymbol) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
