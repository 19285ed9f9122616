/*
 * Annotation value built at runtime that stands in for a Protobuf annotation, carrying a tag
 * number and an intEncoding. Its equals and hashCode depend on exactly those two fields, so equal
 * pairs behave as the same key.
 */
package app.encode;


public final class ProtobufAnnotation implements Protobuf {
    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) o;
        // Tags are compared with == and encodings with equals, so intEncoding must not be null.
        return this.tag == ((ProtobufAnnotation) protobuf).tag && this.intEncoding.equals(((ProtobufAnnotation) protobuf).intEncoding);
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        int hashCode = this.intEncoding.hashCode();
        int i = this.tag;
        // For tag 1, 1 ^ 14552422 gives 14552423, which is then added to the mixed encoding hash.
        // The int sum wraps silently on overflow.
        return (i ^ 14552422) + (hashCode ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }

    public final int tag;
    public final zzah intEncoding;

    /**
     * Both fields are set only here and are final, so an instance never changes after it is built.
     */
    public ProtobufAnnotation(int tag, zzah intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
