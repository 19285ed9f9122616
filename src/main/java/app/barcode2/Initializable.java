package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public interface Initializable extends zzfn {

  /**
   * zzfn's getDefaultInstanceForType. zzeh and zzeb answer it with their own final methods, which
   * R8 left synthetic, so javac does not see them; this default stands for them at compile time
   * and is never reached (a class's method wins over an interface's default).
   */
  @Override
  default zzfm zzac() {
    throw new UnsupportedOperationException("zzeh and zzeb answer zzac themselves");
  }
}
