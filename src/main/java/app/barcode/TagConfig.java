/*
 * Implements the Tagged annotation interface as an ordinary class, so a field's tag and encoding
 * can be created with new; annotationType reports Tagged to match.
 */
package app.barcode;

import java.lang.annotation.Annotation;

/**
 * The {@link Tagged} property of a field descriptor: the field's protobuf tag and int encoding,
 * which {@link ProtobufWriter} writes the field with.
 */
public final class TagConfig implements Tagged {
    public final int tag;
    public final zzdj intEncoding;

    public TagConfig(int tag, zzdj intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Tagged.class;
    }
}
