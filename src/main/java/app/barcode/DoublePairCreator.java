/*
 * Rebuilds a zzo from a parcel by reading two optional double fields, ids 2 and 3, inside a
 * validated object header; other field ids are skipped.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double field2 = 0.0d;
        // Any field absent from the parcel keeps its 0.0 default.
        double field3 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, and the switch uses them as
            // the field id.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
