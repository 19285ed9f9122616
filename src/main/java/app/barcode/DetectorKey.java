/*
 * Key built from two fields of a builder; equals and hashCode look only at first and second, and
 * their other parts are fixed nulls that are the same for every key.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmo;
import java.util.Arrays;

public final class DetectorKey {
    public final zzmo first;
    public final Integer second;

    public DetectorKey(androidx.appcompat.widget.l_2 builder) {
        // The builder's F1 and G1 are cast here, so a value of another type throws
        // ClassCastException at construction.
        this.first = (zzmo) builder.F1;
        this.second = (Integer) builder.G1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DetectorKey)) {
            return false;
        }
        DetectorKey detectorKey = (DetectorKey) object;
        // The last two comparisons pass null and null whatever the key, matching the two null
        // slots in hashCode.
        return g3.i_2.a(this.first, detectorKey.first) && g3.i_2.a(this.second, detectorKey.second) && g3.i_2.a((Object) null, (Object) null) && g3.i_2.a((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Slots 2 and 3 are always null, so only first and second change the hash.
        Object[] objArr = new Object[4];
        objArr[0] = this.first;
        objArr[1] = this.second;
        objArr[2] = null;
        objArr[3] = null;
        return Arrays.hashCode(objArr);
    }
}
