/*
 * Reads a zzk back out of a safe-parcel encoding with the same loop: five strings and two zzj
 * values are collected by field number, unknown fields are skipped, and the end position is
 * checked before the zzk is built.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

/**
 * Rebuilds a zzk from numbered parcel fields 2 to 8.
 */
public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position stops the loop, so fields belonging to an enclosing object are
        // not read.
        int slotIndex = SafeParcelReader.validateObjectHeader(parcel);
        // Each field stays null if the parcel omits it, so a zzk can be built with any subset of
        // fields.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        zzj fieldF = null;
        zzj fieldF2 = null;
        while (parcel.dataPosition() < slotIndex) {
            int objEncodableFieldI = parcel.readInt();
            // The low 16 bits of the header pick the field. Fields 7 and 8 both use zzj.CREATOR.
            switch ((char) objEncodableFieldI) {
                case 2:
                    str = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 7:
                    fieldF = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzj.CREATOR);
                    break;
                case 8:
                    fieldF2 = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzj.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, objEncodableFieldI);
                    break;
            }
        }
        // Throws if the reads overshot or stopped short of the object's end.
        SafeParcelReader.ensureAtEnd(parcel, slotIndex);
        // Constructor arguments run in field order, 2 through 8.
        return new zzk(str, str2, str3, str4, str5, fieldF, fieldF2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzk[i];
    }
}
