package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

/**
 * Rebuilds a zzq from a parcel written as numbered fields.
 */
public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Marks where this object's fields end. The loop reads only up to this position.
        int slotIndex = SafeParcelReader.q(parcel);
        String str = null;
        String str2 = null;
        Point[] pointArr = null;
        zzj fieldJ = null;
        zzm fieldM = null;
        zzn fieldN = null;
        zzp fieldP = null;
        zzo fieldO = null;
        zzk fieldK = null;
        zzg fieldG = null;
        zzh fieldH = null;
        zzi fieldI = null;
        byte[] buffer = null;
        double number = 0.0d;
        boolean flag = false;
        int intValue = 0;
        int id = 0;
        // Fields absent from the parcel keep their initial null, 0 or false. A repeated field
        // number overwrites the earlier value.
        while (parcel.dataPosition() < slotIndex) {
            // Each field starts with a header int. The cast to char keeps its low 16 bits, which
            // select the field.
            int objEncodableFieldI = parcel.readInt();
            switch ((char) objEncodableFieldI) {
                case 2:
                    id = SafeParcelReader.m(parcel, objEncodableFieldI);
                    break;
                case 3:
                    str = SafeParcelReader.e(parcel, objEncodableFieldI);
                    break;
                case 4:
                    str2 = SafeParcelReader.e(parcel, objEncodableFieldI);
                    break;
                case 5:
                    intValue = SafeParcelReader.m(parcel, objEncodableFieldI);
                    break;
                case 6:
                    pointArr = SafeParcelReader.g(parcel, objEncodableFieldI, Point.CREATOR);
                    break;
                case 7:
                    fieldJ = SafeParcelReader.d(parcel, objEncodableFieldI, zzj.CREATOR);
                    break;
                case 8:
                    fieldM = SafeParcelReader.d(parcel, objEncodableFieldI, zzm.CREATOR);
                    break;
                case 9:
                    fieldN = SafeParcelReader.d(parcel, objEncodableFieldI, zzn.CREATOR);
                    break;
                case 10:
                    fieldP = SafeParcelReader.d(parcel, objEncodableFieldI, zzp.CREATOR);
                    break;
                case 11:
                    fieldO = SafeParcelReader.d(parcel, objEncodableFieldI, zzo.CREATOR);
                    break;
                case 12:
                    fieldK = SafeParcelReader.d(parcel, objEncodableFieldI, zzk.CREATOR);
                    break;
                case 13:
                    fieldG = SafeParcelReader.d(parcel, objEncodableFieldI, zzg.CREATOR);
                    break;
                case 14:
                    fieldH = SafeParcelReader.d(parcel, objEncodableFieldI, zzh.CREATOR);
                    break;
                case 15:
                    fieldI = SafeParcelReader.d(parcel, objEncodableFieldI, zzi.CREATOR);
                    break;
                case 16:
                    buffer = SafeParcelReader.b(parcel, objEncodableFieldI);
                    break;
                case 17:
                    flag = SafeParcelReader.j(parcel, objEncodableFieldI);
                    break;
                case 18:
                    number = SafeParcelReader.k(parcel, objEncodableFieldI);
                    break;
                default:
                    // Numbers not listed above are passed over rather than misread.
                    SafeParcelReader.p(parcel, objEncodableFieldI);
                    break;
            }
        }
        // Runs only after the loop, with the same end position taken at the start.
        SafeParcelReader.i(parcel, slotIndex);
        // Argument order follows the zzq constructor, not the field numbers. For example, id
        // (field 2) comes first and number (field 18) comes last.
        return new zzq(id, str, str2, intValue, pointArr, fieldJ, fieldM, fieldN, fieldP, fieldO, fieldK, fieldG, fieldH, fieldI, buffer, flag, number);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creator contract: returns an array of the given length, filled with nulls.
        return new zzq[i];
    }
}
