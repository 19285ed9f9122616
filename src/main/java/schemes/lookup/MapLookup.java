package schemes.lookup;

import app.functions.l_2;

/**
 * Lookup that is backed by a map function.
 */

public final class MapLookup implements Lookup<Object> {

    @Override
    public final Object lookup(String id) {

        return this.map.m(id);
    }

    /**
     * A function that accepts any supertype of String also accepts a String id, so the narrowing
     * cast suits lookup().
     */
    public MapLookup(l_2<? super String, Object> map) {
        
        this.map = (l_2<String, Object>) map;
    }

    public final l_2<String, Object> map;
}
