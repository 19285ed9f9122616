package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzso;

public final class SafeParcelCreatorSo implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int n = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c;
            if ((c = (char)header) != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.p(parcel, header);
                } else {
                    flag = SafeParcelReader.j(parcel, header);
                }
            } else {
                n = SafeParcelReader.m(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzso(n, flag);
    }
    
    @Override
    public final Object[] newArray(int i) {
        return new zzso[i];
    }
}
