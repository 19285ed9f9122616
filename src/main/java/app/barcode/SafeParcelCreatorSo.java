package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public final class SafeParcelCreatorSo implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c;
            if ((c = (char)header) != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                n = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzyd(n, flag);
    }
    
    @Override
    public final Object[] newArray(int i) {
        return new zzyd[i];
    }
}
