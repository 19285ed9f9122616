package app.encoding;

/**
 * An interface for encoding instances of {@code T} with a {@link ValueEncoderContext}.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {

}
