/*
 * Gives compile-time bodies to two builder-returning members of zzfm: zzZ hands on to
 * GeneratedMessage.createBuilder and zzaa to GeneratedMessage.zzH, each on this same instance.
 */
package app.barcode2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfl;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

/**
 * zzfm's newBuilderForType (zzZ) and toBuilder (zzaa), which zzeh answers with final methods that
 * R8 left synthetic: javac does not see them and would take GeneratedMessage's subclasses for
 * abstract. These defaults stand for them at compile time, handing on to the same members under
 * names javac sees; at run time zzeh's own methods answer (a class's method wins over a default).
 */
interface MessageLiteMembers extends zzfm, Initializable {

    @Override
    default zzfl zzZ() {
        // The cast holds only for an implementor that extends GeneratedMessage; any other
        // implementor that reaches this body gets a ClassCastException.
        return ((GeneratedMessage) this).createBuilder();
    }

    @Override
    default zzfl zzaa() {
        return ((GeneratedMessage) this).zzH();
    }
}
