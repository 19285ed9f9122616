/*
 * Initializable contract exposing a version number, primary and secondary MessageWithSchema
 * objects, and read and write access to unknown fields.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;

public interface Schema extends Initializable {
    int getVersion();

    MessageWithSchema getPrimarySchema();

    MessageWithSchema getSecondarySchema();

    zzdf getUnknownFields();

    void setUnknownFields(zzdn p1);
}
