package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public interface Schema extends Initializable {
    int getVersion();

    MessageWithSchema getPrimarySchema();

    MessageWithSchema getSecondarySchema();

    zzdb getUnknownFields();

    void setUnknownFields(com.google.android.gms.internal.mlkit_vision_barcode_bundled.c p1);
}
