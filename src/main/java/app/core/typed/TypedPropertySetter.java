package app.core.typed;

import app.encoding.ObjectEncoder;

/**
 * Interface for setting typed properties.
 *
 * @param <T> allows chained calls of setters.
 */
public interface TypedPropertySetter<T extends TypedPropertySetter<T>> {

	/**
	 * Associates an encoder with the given class.
	 */
	<U> T setCapability(Class<U> capability, ObjectEncoder<? super U> encoder);
}
