/*
 * Deserializes a zzxz for Android's Parcelable machinery. createFromParcel walks SafeParcel fields
 * up to the end offset given by the object header, and newArray returns a typed zzxz array of the
 * requested size.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;

/**
 * Builds a zzxz from a parcel. Id 1 fills the first constructor argument and id 2 fills the
 * second.
 */
public final class LabelPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int q = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, the field id; the full
            // header is still handed to the reader.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Unknown ids are skipped, so an absent id leaves its string null and a repeated
                // id keeps the later value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end offset q.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new zzxz(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzxz[i];
    }
}
