/*
 * Gives a map base class cached, lazily built views: entrySet wraps this map in an a_2 and values
 * wraps it in a MapValues, each built on first call and reused after that. Both caches are
 * transient, so they are not serialized.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.a_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMapView extends AbstractMap {

    @CheckForNull
    public transient a_2 entrySetCache;

    @CheckForNull
    public transient MapValues valuesCache;

    @Override
    public final Set entrySet() {
        a_2 entries = entrySetCache;
        if (entries != null) {
            return entries;
        }
        // The cast ties entrySet to subclasses that are c; any other subclass gets a
        // ClassCastException on its first call here.
        c map = (c) this;
        a_2 newEntries = new a_2(map);
        entrySetCache = newEntries;
        return newEntries;
    }

    @Override
    public final Collection values() {
        MapValues mapValues = valuesCache;
        if (mapValues != null) {
            return mapValues;
        }
        MapValues mapValues2 = new MapValues(this);
        valuesCache = mapValues2;
        return mapValues2;
    }
}
