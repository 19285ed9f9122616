/*
 * Encodes Payload6 values through one shared instance; class initialisation builds three tag
 * entries, numbered 1 through 3, and hands each to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class TripleDigestHandlerD implements ObjectEncoder {
  /**
   * Created before the static block runs, since static initialisers execute in source order.
   */
  public static final TripleDigestHandlerD INSTANCE = new TripleDigestHandlerD();

  // Field tags 1 to 3, each with the default int encoding.
  static {
    zzdj encoding1 = zzdj.DEFAULT;
    TagConfig entry1 = new TagConfig(1, encoding1);
    HashMap map1 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry1, map1, entry1, map1);
    zzdj encoding2 = zzdj.DEFAULT;
    TagConfig entry2 = new TagConfig(2, encoding2);
    HashMap map2 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry2, map2, entry2, map2);
    zzdj encoding3 = zzdj.DEFAULT;
    TagConfig entry3 = new TagConfig(3, encoding3);
    HashMap map3 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry3, map3, entry3, map3);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts fail with ClassCastException unless a Payload6 and an ObjectEncoderContext arrive
    // in that order.
    Payload6 payload6 = (Payload6) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
