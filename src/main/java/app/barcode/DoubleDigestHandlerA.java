/*
 * Encodes Payload11 values through one shared instance; class initialisation builds tag entries 1
 * and 2 and hands each to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class DoubleDigestHandlerA implements ObjectEncoder {
  /**
   * Created before the static block runs, since static initialisers execute in source order.
   */
  public static final DoubleDigestHandlerA INSTANCE = new DoubleDigestHandlerA();

  // Field tags 1 and 2, each with the default int encoding.
  static {
    zzdj encoding1 = zzdj.DEFAULT;
    TagConfig entry1 = new TagConfig(1, encoding1);
    HashMap map1 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry1, map1, entry1, map1);
    zzdj encoding2 = zzdj.DEFAULT;
    TagConfig entry2 = new TagConfig(2, encoding2);
    HashMap map2 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry2, map2, entry2, map2);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts fail with ClassCastException unless a Payload11 and an ObjectEncoderContext
    // arrive in that order.
    Payload11 payload11 = (Payload11) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
