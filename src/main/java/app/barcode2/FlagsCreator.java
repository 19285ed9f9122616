package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbc;

public final class FlagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int q = SafeParcelReader.q(p);
        int version = 0;
        boolean enableExtra = false;
        while (p.dataPosition() < q) {
            int r = p.readInt();
            switch ((char) r) {
                case 1:
                    version = SafeParcelReader.m(p, r);
                    break;
                case 2:
                    enableExtra = SafeParcelReader.j(p, r);
                    break;
                default:
                    SafeParcelReader.p(p, r);
                    break;
            }
        }
        SafeParcelReader.i(p, q);
        return new zzbc(version, enableExtra);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }
}
