/*
 * Message type with a default instance registered at class load and a public extension built from
 * it against HeaderMessage's containing-type default instance; dynamicMethod serves numbered
 * requests for instances, a description, an ExtraInfo and a memoized initialization byte.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzef;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhf;

public final class EnvelopeMessage extends GeneratedMessage implements Initializable {
    private static final EnvelopeMessage defaultInstance;
    public static final zzef extension;
    private int bitField;
    private HeaderMessage header;
    private byte memoizedIsInitialized = 2;
    private long duration;
    private long timestamp;

    static {
        EnvelopeMessage defaultInstance2 = new EnvelopeMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(EnvelopeMessage.class, defaultInstance2);
        // defaultInstance must already be set here, because the extension takes the default
        // instance as two of its arguments.
        extension = GeneratedMessage.newSingularGeneratedExtension(HeaderMessage.getContainingTypeDefaultInstance(), defaultInstance2, defaultInstance2,
                13258261, zzhf.zzk, EnvelopeMessage.class);
    }

    @Override
    public final Object dynamicMethod(int param, Object arg) {
        // which 1 returns memoizedIsInitialized (2 until set), 3 a RawMessageInfo, 4 a new
        // message, 5 an ExtraInfo, 6 the default; other values record whether arg is non-null, as
        // 1 or 0, and return null.
        int op = param - 1;
        if (op != 0) {
            if (op != 2) {
                if (op == 3) {
                    return new EnvelopeMessage();
                }
                if (op == 4) {
                    return new ExtraInfo((BuilderTag) null, (androidx.activity.e_2) null);
                }
                if (op != 5) {
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                return defaultInstance;
            }
            return new RawMessageInfo(defaultInstance,
                    "", new Object[]{
                    "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static EnvelopeMessage getDefaultInstance() {
        return defaultInstance;
    }
}
