package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public abstract class AbstractMessageLite implements MessageBase {
  @Override
  public final zzdb getUnknownFields() {throw null;}
  @Override
  public final void setUnknownFields(com.google.android.gms.internal.mlkit_vision_barcode_bundled.c p1) {throw null;}
  @Override
  public final Object clone() {throw null;}
  @Override
  public final MessageBase copy() {throw null;}

  @Override
  public final MessageWithSchema getPrimarySchema() {throw null;}
  @Override
  public final MessageWithSchema getSecondarySchema() {throw null;}
}
