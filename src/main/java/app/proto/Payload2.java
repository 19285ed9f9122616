/*
 * Holds a name string and a list of items whose field description names ModelEntry.class, with the
 * usual default-instance registration. Like ModelMetadata, dynamicMethod returns a constant 1 for
 * code 1 and stores nothing for the codes it does not handle. Code 5 returns MessageBuilder(5),
 * which starts from Payload2's default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class Payload2 extends GeneratedMessage implements Initializable {
    private static final Payload2 DEFAULT_INSTANCE;
    private int bitField0;
    private zzeo items = zzP();
    private String name = "";

    static {
        Payload2 payload2 = new Payload2();
        DEFAULT_INSTANCE = payload2;
        GeneratedMessage.registerDefaultInstance(Payload2.class, payload2);
    }

    public Payload2() {
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ModelEntry.class is passed with the field description for the items list.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModelEntry.class});
            case 3:
                return new Payload2();
            case 4:
                return new MessageBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and codes above 6 return null with no side effect, since there is no
                // cached flag.
                return null;
        }
    }

    public static Payload2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
