/*
 * A List type whose implementor also hands out a read-only view of itself, its backing list, and
 * single stored elements by index.
 */
package app.barcode2;

import java.util.List;

/**
 * The list that ReadOnlyList wraps and is: its read-only view, its underlying elements and an
 * element as stored. In no file: written from ReadOnlyList, its only implementor and caller.
 */
public interface ProtoCollection extends List {

    ProtoCollection unmodifiable();

    List getUnderlying();

    Object getRaw(int index);
}
