/*
 * Rebuilds a zzl from a safe-parcel by reading the object header to find where the object ends,
 * then reading field headers one at a time until that point. Each recognised field id, 2 through
 * 8, fills one local. After the last field, all seven locals go to the zzl constructor. Any other
 * id is skipped, so an unexpected field does not stop decoding.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

/**
 * Rebuilds zzl one field at a time; any id absent from the parcel leaves that argument null.
 */
public final class DetectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        zzq[] firstArray = null;
        // end is the parcel position just past this object, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzp parcelable = null;
        zzn[] secondArray = null;
        String[] strArr = null;
        zzi[] thirdArray = null;
        while (true) {
            // str3 and str4 copy both strings at the start of each pass, and every branch writes
            // one of them back, so the pair changes only in the case that reads it; for example,
            // id 3 sets str2 and restores str from str4.
            String str3 = str2;
            String str4 = str;
            if (parcel.dataPosition() >= end) {
                // Checks that reading stopped exactly at end before the object is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Id 3 becomes the second constructor argument and id 4 the third; if an id
                // appears twice, the later value replaces the earlier one.
                return new zzl(parcelable, str3, str4, firstArray, secondArray, strArr, thirdArray);
            }
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; the
            // whole header is still passed to each reader so it can find the field's length.
            switch ((char) header) {
                case 2:
                    parcelable = SafeParcelReader.createParcelable(parcel, header, zzp.CREATOR);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    str = str4;
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    str2 = str3;
                    break;
                case 5:
                    firstArray = SafeParcelReader.createTypedArray(parcel, header, zzq.CREATOR);
                    str2 = str3;
                    str = str4;
                    break;
                case 6:
                    secondArray = SafeParcelReader.createTypedArray(parcel, header, zzn.CREATOR);
                    str2 = str3;
                    str = str4;
                    break;
                case 7:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    str2 = str3;
                    str = str4;
                    break;
                case 8:
                    thirdArray = SafeParcelReader.createTypedArray(parcel, header, zzi.CREATOR);
                    str2 = str3;
                    str = str4;
                    break;
                default:
                    // The field is skipped by the length in its header, so the fields after it
                    // stay aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    str2 = str3;
                    str = str4;
                    break;
            }
        }
    }
}
