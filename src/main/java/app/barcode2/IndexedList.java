/*
 * Read-only access by position; its sole member returns an element as Object.
 */
package app.barcode2;

/**
 * The list behind a ReadOnlyList, as ReadOnlyList reads an element from it. In no file: written
 * from that caller.
 */
public interface IndexedList {

    Object get(int index);
}
