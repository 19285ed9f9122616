/*
 * Rebuilds a zzp from a parcel that holds up to seven string fields with ids 2 through 8. The ids
 * may appear in any order, and a repeated id overwrites the earlier value.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        // A field missing from the parcel is passed on as null.
        String field8 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of each header as the field id; unknown ids are
            // skipped past.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the end position taken from the
        // header, before any object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzp(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Makes a zzp array of the requested length, as Parcelable.Creator requires.
        return new zzp[i];
    }
}
