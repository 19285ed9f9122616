/*
 * Carries three values from its constructor into package-private fields, so only code in
 * app.barcode2 reads them back.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

/**
 * The name that the tree's messages give the runtime's RawMessageInfo (package-private in the
 * served runtime): it holds the message's default instance, info string and objects, and
 * GeneratedMessage hands them to the runtime's newMessageInfo (zzS).
 */
public final class RawMessageInfo {
    final zzfm defaultInstance;
    final String info;
    /**
     * May be null, as Zone passes for a message with an empty info string.
     */
    final Object[] objects;

    public RawMessageInfo(zzfm defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
