/*
 * Rebuilds a zzt from a SafeParcel-formatted Parcel by reading fields up to the end offset from
 * the header. Ids 2 and 3 are read as strings and id 4 as an int, and they are passed to the
 * constructor in that order.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

public final class ValueTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int q = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id, while the full
            // header still goes to the reader calls.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Any other id, including 1, is skipped, so absent fields stay null or 0 and a
                // repeated id keeps the last value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset q.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new zzt(str, str2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzt[i];
    }
}
