/*
 * Concrete, memberless ModelSpec; ModelRegistry.Entry always records it as its type.
 */
package ml.model;

public final class LocalModelSpec extends ModelSpec {
}
