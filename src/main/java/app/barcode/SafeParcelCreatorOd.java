package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;

public final class SafeParcelCreatorOd implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean booleanValue = false;
        String text = null;
        int line = 0;
        int lineSize = 0;
        int lineCount = 0;
        int charWidth = 0;
        int charHeight = 0;
        int valueFormat = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0002':
                    line = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0003':
                    lineSize = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0004':
                    lineCount = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0005':
                    charWidth = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0006':
                    charHeight = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0007':
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\b':
                    text = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzxq(valueFormat, line, lineSize, lineCount, charWidth, charHeight, booleanValue, text);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new zzxq[n];
    }
}
