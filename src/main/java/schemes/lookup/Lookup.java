package schemes.lookup;

/**
 * Look-up interface definition.
 */

public interface Lookup<T> {

    /**
     * Resolves an object by its string id.
     */
    T lookup(String id);
}
