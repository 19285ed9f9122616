/*
 * Rebuilds a zzba from a SafeParcel-encoded Parcel: field id 1 is read as an int and id 2 as a
 * boolean, other ids are skipped by size, and reading must stop exactly at the object's end.
 * Absent fields default to 0 and false.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public final class FlagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int q = SafeParcelReader.validateObjectHeader(p);
        int version = 0;
        boolean enableExtra = false;
        while (p.dataPosition() < q) {
            int r = p.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) r) {
                case 1:
                    version = SafeParcelReader.readInt(p, r);
                    break;
                case 2:
                    enableExtra = SafeParcelReader.readBoolean(p, r);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, r);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(p, q);
        return new zzba(version, enableExtra);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzba[size];
    }
}
