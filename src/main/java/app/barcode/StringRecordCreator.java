package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads ids 2 to 8 as strings until the position reaches end. A field that never appears
        // stays null, and a repeated id keeps the last value.
        int end = SafeParcelReader.q(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int choose the case.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.e(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // Arguments follow id order, from field 2 through field 8.
        return new zzl(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
