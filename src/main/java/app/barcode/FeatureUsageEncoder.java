/*
 * Encoder for FeatureUsage values, reached through the INSTANCE singleton. When the class loads,
 * its static block registers the field numbers 1 through 4, each as a TagConfig with zzdj.DEFAULT.
 * It passes each tag with its own new HashMap to DigestRegistrar.putProperty, in the order tag,
 * map, tag, map.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class FeatureUsageEncoder implements ObjectEncoder {
    public static final FeatureUsageEncoder INSTANCE = new FeatureUsageEncoder();

    static {
        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        // Each field gets a new map, so no two tags share a map object.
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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        FeatureUsage featureUsage = (FeatureUsage) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
