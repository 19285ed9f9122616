package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgx;

import java.io.IOException;
import java.util.List;

import runtime.EmptyProtoList;
import runtime.ExtensionRegistryLite;
import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import runtime.MergingSchema;
import runtime.ParserContext;
import runtime.ProtoMutableList;
import app.barcode2.RawMessageInfo;
import runtime.SchemaRegistry;

public final class ModelBundle extends GeneratedMessage<ModelBundle, MessageBuilder> implements Initializable {
    private static final ModelBundle DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private zzdb options = zzdb.F1;
    private int version;
    private ProtoMutableList modelList;
    private String modelName;

    static {
        ModelBundle parent = new ModelBundle();
        DEFAULT_INSTANCE = parent;
        GeneratedMessage.registerDefaultInstance(ModelBundle.class, parent);
    }

    public ModelBundle() {
        this.modelList = EmptyProtoList.EMPTY;
        this.modelName = "";
    }

    public static ModelBundle parseFrom(byte[] b, ExtensionRegistryLite extensionRegistryLite) {
        try {
            GeneratedMessage defaultInstance = ModelBundle.DEFAULT_INSTANCE;
            int length = b.length;
            GeneratedMessage message = defaultInstance.newMutableInstance();
            try {
                MergingSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                schema.mergeFrom(message, b, 0, length, new ParserContext(extensionRegistryLite));
                schema.makeImmutable(message);
            } catch (zzeo e) {
                throw e;
            } catch (zzgx e) {
                throw new zzeo(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof zzeo) {
                    throw (zzeo) e.getCause();
                }
                throw new zzeo(e);
            } catch (IndexOutOfBoundsException e) {
                throw zzeo.e();
            }
            if (!GeneratedMessage.isInitialized(message, true)) {
                Throwable e = new zzgx();
                throw new zzeo(e.getMessage());
            }
            return (ModelBundle) message;
        } catch (Throwable thrown) {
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
        throw (T) thrown;
    }
}
