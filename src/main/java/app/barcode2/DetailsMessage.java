/*
 * Message type whose static block creates one default instance and registers it with
 * GeneratedMessage at class load; dynamicMethod answers numbered requests for that instance, a new
 * instance, an ExtraInfo, a RawMessageInfo description, or the memoized initialization byte.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

public final class DetailsMessage extends GeneratedMessage implements Initializable {
    private static final DetailsMessage defaultInstance;
    private int bitField;
    private HeaderMessage header;
    private String label_ = "";
    private byte memoizedIsInitialized = 2;
    private zzeo items = zzP();
    private zzeo values = zzP();
    private boolean flag_ = true;
    private String name_ = "";

    static {
        DetailsMessage defaultInstance2 = new DetailsMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(DetailsMessage.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int which, Object arg1) {
        // Shifted by one: which 1 reads memoizedIsInitialized, 3 the RawMessageInfo, 4 a new
        // message, 5 an ExtraInfo, 6 the default; any other value, such as 2 or 7, stores 1 if
        // arg1 is non-null or 0 otherwise and returns null. The byte stays 2 until first set.
        int op = which - 1;
        if (op != 0) {
            if (op != 2) {
                if (op == 3) {
                    return new DetailsMessage();
                }
                if (op == 4) {
                    return new ExtraInfo((BuilderTag) null, (deps.ExtraTag) null);
                }
                if (op != 5) {
                    this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                    return null;
                }
                return defaultInstance;
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
    
    public static DetailsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
