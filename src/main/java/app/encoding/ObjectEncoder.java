package app.encoding;

/**
 * An interface for encoding instances of {@code T} with a {@link ObjectEncoderContext}.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {

}
