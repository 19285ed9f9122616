/*
 * Encodes Payload2 values through one shared instance; class initialisation builds six tag
 * entries, numbered 1 through 6, and hands each to a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class SixDigestHandler implements ObjectEncoder {
  /**
   * Created before the static block runs, since static initialisers execute in source order.
   */
  public static final SixDigestHandler INSTANCE = new SixDigestHandler();

  // Field tags 1 to 6, each with the default int encoding.
  static {
    zzdj encoding1 = zzdj.DEFAULT;
    // Each step pairs the next tag number with zzdj.DEFAULT and passes that entry and a new
    // HashMap, each twice, to a_2.i.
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
    zzdj encoding4 = zzdj.DEFAULT;
    TagConfig entry4 = new TagConfig(4, encoding4);
    HashMap map4 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry4, map4, entry4, map4);
    zzdj encoding5 = zzdj.DEFAULT;
    TagConfig entry5 = new TagConfig(5, encoding5);
    HashMap map5 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry5, map5, entry5, map5);
    // Tag 6 closes the run; tags 1 to 6 appear once each with no gaps.
    zzdj encoding6 = zzdj.DEFAULT;
    TagConfig entry6 = new TagConfig(6, encoding6);
    HashMap map6 = new HashMap<>();
    org.bouncycastle.jcajce.provider.digest.a_2.i(entry6, map6, entry6, map6);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts fail with ClassCastException unless a Payload2 and an ObjectEncoderContext arrive
    // in that order.
    Payload2 payload2 = (Payload2) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
