/*
 * Rebuilds a zzi from a SafeParcel-formatted Parcel by reading field headers up to the end offset.
 * Field 2 is kept as an int and field 3 as a String array, and both are passed to the zzi
 * constructor.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class IntArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String[] strArr = null;
        int i = 0;
        int q = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id, while the
            // whole header still goes to the reader calls.
            switch ((char) readInt) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so an absent field stays 0 or null and a repeated
                    // id keeps the last value read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new zzi(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzi[i];
    }
}
