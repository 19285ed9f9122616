/*
 * Rebuilds a zzn from a safe-parcel stream by reading field headers until the end position from
 * the object header is reached. It maps field id 0x2 to the int, ids 0x3 through 0x5 to the three
 * strings, and skips any other id.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;

/**
 * Rebuilds a zzn from an int at field id 0x2 and strings at ids 0x3, 0x4 and 0x5.
 */
public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.validateObjectHeader(parcel);
        // An absent 0x2 field leaves the int at 0 and absent strings at null.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;

        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char c = (char) readInt;
            if (c != 0x2) {
                if (c != 0x3) {
                    if (c != 0x4) {
                        if (c != 0x5) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            str3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt);
                    }
                } else {
                    str = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Fails unless reading ended exactly at q.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new zzn(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
