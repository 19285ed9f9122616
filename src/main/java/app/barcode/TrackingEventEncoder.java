/*
 * Encoder for TrackingEvent values, reached through the INSTANCE singleton. Its static block
 * registers the field numbers 3, 4 and 5, and neither 1 nor 2. Each number becomes a TagConfig
 * with zzdj.DEFAULT and is passed with its own HashMap to DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class TrackingEventEncoder implements ObjectEncoder {
    public static final TrackingEventEncoder INSTANCE = new TrackingEventEncoder();

    static {
        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        // tag1 carries field number 3, so its variable suffix does not match its field number.
        TagConfig tag1 = new TagConfig(3, encoding1);
        HashMap map1 = new HashMap<>();
        DigestRegistrar.putProperty(tag1, map1, tag1, map1);
        zzdj encoding2 = zzdj.DEFAULT;
        TagConfig tag2 = new TagConfig(4, encoding2);
        HashMap map2 = new HashMap<>();
        DigestRegistrar.putProperty(tag2, map2, tag2, map2);
        zzdj encoding3 = zzdj.DEFAULT;
        TagConfig tag3 = new TagConfig(5, encoding3);
        HashMap map3 = new HashMap<>();
        DigestRegistrar.putProperty(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        TrackingEvent trackingEvent = (TrackingEvent) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
