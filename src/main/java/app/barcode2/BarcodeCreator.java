/*
 * Rebuilds a zzay from a SafeParcel-encoded Parcel. createFromParcel reads the object header to
 * learn where the object ends, then loops over tagged fields, storing each in a local and skipping
 * ids it does not know, and finally passes all locals to the zzay constructor. newArray serves
 * Parcel's typed-array reading. Fields missing from the parcel keep their start values, 0 or null.
 */
package app.barcode2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;

public final class BarcodeCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the parcel position where this object's data ends; the loop
    // stops there so a following object is not read.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int y = 0;
    int type = 0;
    String rawValue = null;
    String displayValue = null;
    byte[] rawBytes = null;
    Point[] cornerPoints = null;
    zzar email = null;
    zzau phone = null;
    zzav sms = null;
    zzax url = null;
    zzaw wifi = null;
    zzas geoPoint = null;
    zzao calendarEvent = null;
    zzap contactInfo = null;
    zzaq driverLicense = null;

    while (parcel.dataPosition() < end) {
      int num = parcel.readInt();
      // Each field starts with a header int; the char cast keeps its low 16 bits, the field id,
      // while the readers below take the full header to find the size. If an id appears twice, the
      // later value overwrites the earlier.
      switch ((char) num) {
        case 1:
          y = SafeParcelReader.readInt(parcel, num);
          break;
        case 2:
          rawValue = SafeParcelReader.createString(parcel, num);
          break;
        case 3:
          displayValue = SafeParcelReader.createString(parcel, num);
          break;
        case 4:
          rawBytes = SafeParcelReader.createByteArray(parcel, num);
          break;
        case 5:
          cornerPoints = SafeParcelReader.createTypedArray(parcel, num, Point.CREATOR);
          break;
        case 6:
          type = SafeParcelReader.readInt(parcel, num);
          break;
        case 7:
          email = SafeParcelReader.createParcelable(parcel, num, zzar.CREATOR);
          break;
        case 8:
          phone = SafeParcelReader.createParcelable(parcel, num, zzau.CREATOR);
          break;
        case 9:
          sms = SafeParcelReader.createParcelable(parcel, num, zzav.CREATOR);
          break;
        case 10:
          url = SafeParcelReader.createParcelable(parcel, num, zzax.CREATOR);
          break;
        case 11:
          wifi = SafeParcelReader.createParcelable(parcel, num, zzaw.CREATOR);
          break;
        case 12:
          geoPoint = SafeParcelReader.createParcelable(parcel, num, zzas.CREATOR);
          break;
        case 13:
          calendarEvent = SafeParcelReader.createParcelable(parcel, num, zzao.CREATOR);
          break;
        case 14:
          contactInfo = SafeParcelReader.createParcelable(parcel, num, zzap.CREATOR);
          break;
        case 15:
          driverLicense = SafeParcelReader.createParcelable(parcel, num, zzaq.CREATOR);
          break;
        default:
          // Unknown ids are skipped by their declared size, so a parcel written with extra fields
          // still parses.
          SafeParcelReader.skipUnknownField(parcel, num);
          break;
      }
    }
    // Fails if reading did not stop exactly at the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order, ids 1 through 15; for example a parcel holding only ids 2
    // and 6 gives zzay(0, rawValue, null, null, null, type, then nine nulls).
    return new zzay(y, rawValue, displayValue, rawBytes, cornerPoints, type, email, phone, sms, url, wifi, geoPoint, calendarEvent, contactInfo, driverLicense);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzay[i];
  }
}
