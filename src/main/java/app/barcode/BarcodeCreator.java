/*
 * Reads a zzu back out of a safe-parcel encoding. createFromParcel finds where the object ends,
 * then loops over field headers and sends each field number to the matching SafeParcelReader call.
 * At the end it passes all seventeen collected values to the zzu constructor. Fields the parcel
 * lacks keep the defaults set before the loop, and newArray supplies typed arrays to Android's
 * Parcelable machinery.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

/**
 * Rebuilds a zzu from a parcel written as numbered fields.
 */
public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the position where this
        // object's fields end, which bounds the loop below.
        int slotIndex = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        Point[] pointArr = null;
        zzn fieldJ = null;
        zzq fieldM = null;
        zzr fieldN = null;
        zzt fieldP = null;
        zzs fieldO = null;
        zzo fieldK = null;
        zzk fieldG = null;
        zzl fieldH = null;
        zzm fieldI = null;
        byte[] buffer = null;
        // Defaults for omitted fields are null, 0.0, false and 0, so a parcel holding no fields
        // still yields a zzu built only from these values.
        double number = 0.0d;
        boolean flag = false;
        int intValue = 0;
        int id = 0;
        // Each pass reads one field header; the reader chosen below consumes that field's payload
        // and moves dataPosition toward the end.
        while (parcel.dataPosition() < slotIndex) {
            int objEncodableFieldI = parcel.readInt();
            // The char cast keeps only the field number and drops the size bits, which the readers
            // still get through the full header. For example, a header whose low half is 7 reaches
            // case 7 whatever its size.
            switch ((char) objEncodableFieldI) {
                // If a field number appears twice, the later read overwrites the earlier value.
                case 2:
                    id = SafeParcelReader.readInt(parcel, objEncodableFieldI);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, objEncodableFieldI);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, objEncodableFieldI);
                    break;
                case 6:
                    pointArr = SafeParcelReader.createTypedArray(parcel, objEncodableFieldI, Point.CREATOR);
                    break;
                case 7:
                    fieldJ = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzn.CREATOR);
                    break;
                case 8:
                    fieldM = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzq.CREATOR);
                    break;
                case 9:
                    fieldN = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzr.CREATOR);
                    break;
                case 10:
                    fieldP = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzt.CREATOR);
                    break;
                case 11:
                    fieldO = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzs.CREATOR);
                    break;
                case 12:
                    fieldK = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzo.CREATOR);
                    break;
                case 13:
                    fieldG = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzk.CREATOR);
                    break;
                case 14:
                    fieldH = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzl.CREATOR);
                    break;
                case 15:
                    fieldI = SafeParcelReader.createParcelable(parcel, objEncodableFieldI, zzm.CREATOR);
                    break;
                case 16:
                    buffer = SafeParcelReader.createByteArray(parcel, objEncodableFieldI);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, objEncodableFieldI);
                    break;
                case 18:
                    number = SafeParcelReader.readDouble(parcel, objEncodableFieldI);
                    break;
                // Unknown numbers, including 1 and anything above 18, are skipped by their
                // recorded size, so parcels carrying extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, objEncodableFieldI);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, which catches a size
        // mismatch between header and payload.
        SafeParcelReader.ensureAtEnd(parcel, slotIndex);
        // Argument order follows the zzu constructor, not the field numbers. For example, id
        // (field 2) comes first and number (field 18) comes last.
        return new zzu(id, str, str2, intValue, pointArr, fieldJ, fieldM, fieldN, fieldP, fieldO, fieldK, fieldG, fieldH, fieldI, buffer, flag, number);
    }

    /**
     * Returns a zzu array of length i with every entry null, as Parcelable requires a correctly
     * typed array.
     */
    @Override
    public final Object[] newArray(int i) {
        return new zzu[i];
    }
}
