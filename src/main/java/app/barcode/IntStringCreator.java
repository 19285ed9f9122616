/*
 * Rebuilds a zzxx from a safe-parcel, reading field headers until the object's end offset: field 1
 * is an int, field 2 a string.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;

public final class IntStringCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int q = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    int i = 0;
    while (parcel.dataPosition() < q) {
      int readInt = parcel.readInt();
      // The low 16 bits hold the field id, so 0x00040001 & 65535 gives 1; unknown ids are skipped
      // and a repeated id keeps its last value.
      switch (65535 & readInt) {
        case 1: {
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        }
        case 2: {
          str = SafeParcelReader.createString(parcel, readInt);
          break;
        }
        default: {
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
        }
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, q);
    // Fields absent from the parcel reach the constructor as 0 and null.
    return new zzxx(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzxx[i];
  }
}
