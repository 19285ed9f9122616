/*
 * Encoder for SessionSummary values, reached through the INSTANCE singleton. The static block runs
 * once, when the class loads and after INSTANCE has been created. It registers eight field
 * numbers, 1 through 8, in ascending order. For each one it builds a TagConfig with zzdj.DEFAULT
 * and a new, empty HashMap, then passes them to DigestRegistrar.putProperty as tag, map, tag, map.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class SessionSummaryEncoder implements ObjectEncoder {
    public static final SessionSummaryEncoder INSTANCE = new SessionSummaryEncoder();

    static {
        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        // Every following block repeats this pattern, and here each variable suffix matches its
        // field number.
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
        zzdj encoding4 = zzdj.DEFAULT;
        TagConfig tag4 = new TagConfig(4, encoding4);
        HashMap map4 = new HashMap<>();
        DigestRegistrar.putProperty(tag4, map4, tag4, map4);
        zzdj encoding5 = zzdj.DEFAULT;
        TagConfig tag5 = new TagConfig(5, encoding5);
        HashMap map5 = new HashMap<>();
        DigestRegistrar.putProperty(tag5, map5, tag5, map5);
        zzdj encoding6 = zzdj.DEFAULT;
        TagConfig tag6 = new TagConfig(6, encoding6);
        // Each field's map is a separate object, so nothing stored for one tag is shared with
        // another.
        HashMap map6 = new HashMap<>();
        DigestRegistrar.putProperty(tag6, map6, tag6, map6);
        zzdj encoding7 = zzdj.DEFAULT;
        TagConfig tag7 = new TagConfig(7, encoding7);
        HashMap map7 = new HashMap<>();
        DigestRegistrar.putProperty(tag7, map7, tag7, map7);
        zzdj encoding8 = zzdj.DEFAULT;
        TagConfig tag8 = new TagConfig(8, encoding8);
        HashMap map8 = new HashMap<>();
        DigestRegistrar.putProperty(tag8, map8, tag8, map8);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run first, so a wrong argument type throws ClassCastException.
        SessionSummary sessionSummary = (SessionSummary) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
