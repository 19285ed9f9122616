/*
 * Rebuilds a zzan from a parcel that holds four int fields, ids 2, 3, 4 and 6, and one long field,
 * id 5. The fields are read in whatever order they appear inside the object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;

public final class SmallTupleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        // Any field absent from the parcel stays 0.
        long field5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field. Unknown ids are skipped, so
            // extra fields do not stop the read.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 to 6, which puts the long from id 5 in fourth place.
        return new zzan(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzan[i];
    }
}
