/*
 * Holds a bundle of a version, an options value, a model name and a list of models, and can be
 * read from bytes with parseFrom. parseFrom passes the bytes and the extension registry to zzL
 * with DEFAULT_INSTANCE as the template and lets any failure reach the caller unchanged. The field
 * description passed through dynamicMethod refers to BarcodeOptions.class and TypeVerifier.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import java.util.List;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ModelBundle extends GeneratedMessage<ModelBundle, MessageBuilder> implements Initializable {
    private static final ModelBundle DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private zzdf options = zzdf.zzb;
    private int version;
    private zzeo modelList;
    private String modelName;

    static {
        ModelBundle parent = new ModelBundle();
        DEFAULT_INSTANCE = parent;
        GeneratedMessage.registerDefaultInstance(ModelBundle.class, parent);
    }

    public ModelBundle() {
        this.modelList = zzP();
        this.modelName = "";
    }

    public static ModelBundle parseFrom(byte[] b, zzds extensionRegistryLite) {
        try {
            return (ModelBundle) zzL(DEFAULT_INSTANCE, b, extensionRegistryLite);
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword only marks the end of the catch block
            // so no return value is needed. Checked exceptions from zzL still reach the caller
            // even though parseFrom declares none.
            throw sneakyRethrow(thrown);
        }
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Code 3 describes the fields with BarcodeOptions.class and TypeVerifier; code 5
                // builds MessageBuilder(4), which selects ModelBundle.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeOptions.class, "", TypeVerifier.INSTANCE, "", ""});
            case 3:
                return new ModelBundle();
            case 4:
                return new MessageBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static ModelBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getModelList() {
        return this.modelList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable is thrown as is, without wrapping and without a ClassCastException.
        throw (T) thrown;
    }
}
