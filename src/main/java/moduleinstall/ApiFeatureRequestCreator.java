/*
 * Rebuilds an ApiFeatureRequest from a SafeParcel-encoded Parcel. It reads the object header to
 * learn where the object ends, then loops over field headers and dispatches on the field id. Id 1
 * is a typed Feature list, 2 a boolean, and 3 and 4 strings; unknown ids are skipped. Fields that
 * never appear keep their defaults of null or false.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String stringField3 = null;
        String stringField4 = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, Feature.CREATOR);
            } else if (c == 2) {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 3) {
                stringField3 = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 4) {
                // Skipping moves the position past a field with no slot here, so the loop still
                // advances toward end.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                stringField4 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApiFeatureRequest(arrayList, flag, stringField3, stringField4);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new ApiFeatureRequest[i];
    }
}
