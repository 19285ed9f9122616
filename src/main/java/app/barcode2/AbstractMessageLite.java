/*
 * Abstract MessageBase whose overrides are all final, so subclasses inherit the unknown-field
 * accessors, clone and copy, and both schema getters without being able to replace them.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;

public abstract class AbstractMessageLite implements MessageBase {
  @Override
  public final zzdf getUnknownFields() {throw null;}
  @Override
  public final void setUnknownFields(zzdn p1) {throw null;}
  @Override
  public final Object clone() {throw null;}
  @Override
  public final MessageBase copy() {throw null;}

  @Override
  public final MessageWithSchema getPrimarySchema() {throw null;}
  @Override
  public final MessageWithSchema getSecondarySchema() {throw null;}
}
