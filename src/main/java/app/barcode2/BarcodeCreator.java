package app.barcode2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaz;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public final class BarcodeCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.q(parcel);
    int y = 0;
    int type = 0;
    String rawValue = null;
    String displayValue = null;
    byte[] rawBytes = null;
    Point[] cornerPoints = null;
    zzat email = null;
    zzaw phone = null;
    zzax sms = null;
    zzaz url = null;
    zzay wifi = null;
    zzau geoPoint = null;
    zzaq calendarEvent = null;
    zzar contactInfo = null;
    zzas driverLicense = null;

    while (parcel.dataPosition() < end) {
      int num = parcel.readInt();
      switch ((char) num) {
        case 1:
          y = SafeParcelReader.m(parcel, num);
          break;
        case 2:
          rawValue = SafeParcelReader.e(parcel, num);
          break;
        case 3:
          displayValue = SafeParcelReader.e(parcel, num);
          break;
        case 4:
          rawBytes = SafeParcelReader.b(parcel, num);
          break;
        case 5:
          cornerPoints = SafeParcelReader.g(parcel, num, Point.CREATOR);
          break;
        case 6:
          type = SafeParcelReader.m(parcel, num);
          break;
        case 7:
          email = SafeParcelReader.d(parcel, num, zzat.CREATOR);
          break;
        case 8:
          phone = SafeParcelReader.d(parcel, num, zzaw.CREATOR);
          break;
        case 9:
          sms = SafeParcelReader.d(parcel, num, zzax.CREATOR);
          break;
        case 10:
          url = SafeParcelReader.d(parcel, num, zzaz.CREATOR);
          break;
        case 11:
          wifi = SafeParcelReader.d(parcel, num, zzay.CREATOR);
          break;
        case 12:
          geoPoint = SafeParcelReader.d(parcel, num, zzau.CREATOR);
          break;
        case 13:
          calendarEvent = SafeParcelReader.d(parcel, num, zzaq.CREATOR);
          break;
        case 14:
          contactInfo = SafeParcelReader.d(parcel, num, zzar.CREATOR);
          break;
        case 15:
          driverLicense = SafeParcelReader.d(parcel, num, zzas.CREATOR);
          break;
        default:
          SafeParcelReader.p(parcel, num);
          break;
      }
    }
    SafeParcelReader.i(parcel, end);
    return new zzba(y, rawValue, displayValue, rawBytes, cornerPoints, type, email, phone, sms, url, wifi, geoPoint, calendarEvent, contactInfo, driverLicense);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzba[i];
  }
}
