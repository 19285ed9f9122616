/*
 * Presents a map's values as a live collection: every read and write goes straight to the backing
 * map, so nothing is cached here. remove, removeAll and retainAll first try the AbstractCollection
 * versions, which remove through the iterator. If those throw UnsupportedOperationException, they
 * fall back to finding matching keys in the entry set and removing them through the map or its key
 * set.
 */
package app.barcode;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapValues extends AbstractCollection {
    public final Map backingMap;

    public MapValues(Map map) {
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Values are produced by walking the map's entries through MapValuesIterator.
        return new MapValuesIterator(this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (CollectionHelpers.equalObjects(obj, entry.getValue())) {
                    // Removes only the first matching entry in iteration order; with {a=1, b=1},
                    // remove(1) drops one entry and returns true.
                    this.backingMap.remove(entry.getKey());
                    // Returning right after the map changes means the loop never continues over an
                    // entry set that was just modified.
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // A null collection fails at once with NullPointerException, before any entry is read, in
        // both paths.
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards, so the map does not change while its
            // entries are being iterated.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // Entries whose value is in the collection are kept and all others removed; an empty
            // collection clears the map.
            return this.backingMap.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
