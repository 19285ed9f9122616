/*
 * Adapts a function to Lookup by passing each id straight to map and returning whatever it yields.
 */
package schemes.lookup;

import kotlin.jvm.functions.Function1;

/**
 * Lookup that is backed by a map function.
 */

public final class MapLookup<T> implements Lookup<T> {

    @Override
    public final T lookup(String id) {

        return this.map.invoke(id);
    }

    public MapLookup(Function1<? super String, ? extends T> map) {
        
        this.map = (Function1<String, T>) map;
    }

    public final Function1<String, T> map;
}
