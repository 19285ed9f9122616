/*
 * Rebuilds a zzm from a safe-parcel stream. It reads the object header to find where the object
 * ends, then reads fields one by one until it reaches that position. Fields 0x2 through 0xf fill
 * fourteen string slots, and any other field is skipped. A final check confirms that reading
 * stopped exactly at the end before the zzm is built.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;

/**
 * Parcelable creator that rebuilds a zzm from up to fourteen string fields, one for each field id
 * from 0x2 through 0xf.
 */
public final class StringSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // q is the absolute position where this object's data ends, taken from the header.
        int q = SafeParcelReader.validateObjectHeader(parcel);
        // Every slot starts as null, so a field absent from the parcel reaches the constructor as
        // null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;

        // Each pass reads one field header and then consumes that field's body, which moves the
        // position forward.
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which is the field id; for
            // example, an id of 0x5 lands in str4.
            switch ((char) readInt) {
                case 0x2:
                    // If the same id appears twice, the later value overwrites the earlier one.
                    str = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x4:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x5:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x6:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x7:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x8:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0x9:
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xa:
                    str9 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xb:
                    str10 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xc:
                    str11 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xd:
                    str12 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xe:
                    str13 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 0xf:
                    str14 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                default:
                    // Unknown ids are skipped using the size in their header, so newer fields do
                    // not break reading.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Fails if reading did not stop exactly at q, for example when a field's size ran past the
        // object's end.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new zzm(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of length i; a negative i throws NegativeArraySizeException.
        return new zzm[i];
    }
}
