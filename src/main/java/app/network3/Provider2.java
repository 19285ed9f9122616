/*
 * Supplier-style contract that returns a value of T from get.
 */
package app.network3;

public interface Provider2<T> {

    public abstract T get();
}
