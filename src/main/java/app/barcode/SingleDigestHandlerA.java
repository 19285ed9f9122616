/*
 * Encodes Payload4 values through one shared instance; class initialisation builds a single entry
 * for tag 1 and hands it to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class SingleDigestHandlerA implements ObjectEncoder {
  public static final SingleDigestHandlerA INSTANCE = new SingleDigestHandlerA();

  // Field tag 1 with the default int encoding.
  static {
    zzdj encoding1 = zzdj.DEFAULT;
    TagConfig entry1 = new TagConfig(1, encoding1);
    HashMap map1 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry1, map1, entry1, map1);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts fail with ClassCastException unless a Payload4 and an ObjectEncoderContext arrive
    // in that order.
    Payload4 payload4 = (Payload4) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
