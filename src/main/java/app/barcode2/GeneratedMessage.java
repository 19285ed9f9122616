/*
 * Base for the protobuf-lite message classes here. Each subclass answers the runtime's requests
 * through dynamicMethod using 1-based codes, and zzg, the shaded runtime's request method, adapts
 * those answers. Subclasses register their default instance through registerDefaultInstance in a
 * static initialiser.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzef;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhf;

/**
 * The name that the tree's protobuf-lite messages give the runtime's GeneratedMessageLite, which
 * barcode-scanning carries shaded as zzeh (with older member names). Each member hands on to it.
 */
public abstract class GeneratedMessage<MessageType, BuilderType> extends zzeh implements MessageLiteMembers {

    /** The message's answer to one of the runtime's requests, by its 1-based method code. */
    public abstract Object dynamicMethod(int method, Object arg);

    /** zzeh's request method: the message's answer, its RawMessageInfo made the runtime's. */
    @Override
    protected final Object zzg(int method, Object arg, Object unused) {
        // Example: a subclass whose switch maps code 3 to a RawMessageInfo, as Detail does, has
        // that info's default instance, schema string and object array handed to zzS; every other
        // answer, including null, passes through unchanged.
        Object result = dynamicMethod(method, arg);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return zzS(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** registerDefaultInstance (zzV). */
    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        // Each message calls this once from its static block, so the class is registered as soon
        // as it loads.
        zzV(type, defaultInstance);
    }

    /** createBuilder (zzG). */
    public final zzeb createBuilder() {
        return zzG();
    }

    /** newSingularGeneratedExtension (zzI), without an enum map (the extension is a message). */
    public static zzef newSingularGeneratedExtension(zzfm containingTypeDefaultInstance, Object defaultValue,
            zzfm messageDefaultInstance, int number, zzhf type, Class singularType) {
        return zzI(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, null, number, type, singularType);
    }
}
