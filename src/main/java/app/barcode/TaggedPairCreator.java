/*
 * Rebuilds a zzs from a safe-parcel, reading string fields 2 and 3 until the object's end offset
 * and skipping any other field.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;

public final class TaggedPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int q = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < q) {
      int readInt = parcel.readInt();
      // The low 16 bits hold the field id, so 0x00050003 & 65535 gives 3; a repeated id keeps its
      // last value.
      switch (65535 & readInt) {
        case 2: {
          str2 = SafeParcelReader.createString(parcel, readInt);
          break;
        }
        case 3: {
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
    // Field 2 becomes the first constructor argument and field 3 the second; a missing one is
    // passed as null.
    return new zzs(str2, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzs[i];
  }
}
