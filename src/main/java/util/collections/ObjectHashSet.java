/*
 * Hash set of non-null objects using open addressing with linear probing in a power-of-two array,
 * where a null slot means empty. add probes from the element's hashed slot, rejects equal elements
 * and doubles the table once size reaches 75% of its length. shiftBack removes the entry at a
 * given slot and closes the gap so later probes still find shifted entries.
 */
package util.collections;

import androidx.camera.core.impl.utils.executor.e_2;

public final class ObjectHashSet<T> {

    public int mask;

    public int threshold;

    public int size;

    public T[] table;

    public ObjectHashSet() {
        // Indexing with & mask needs the length to be a power of two; for 16 slots the mask is 15
        // and the threshold 12.
        int nextPowerOfTwo = e_2.nextPowerOfTwo(16);

        this.mask = nextPowerOfTwo - 1;
        this.threshold = (int) (nextPowerOfTwo * 0.75F);
        this.table = (T[]) new Object[nextPowerOfTwo];
    }

    // Multiplicative hash with the golden-ratio constant, high bits folded into the low bits
    public static int hash(int h) {
        h *= 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public final boolean add(T e) {
        final T[] table = this.table;
        final int mask = this.mask;
        // e.hashCode() throws NullPointerException for null, so null cannot be stored.
        int pos = hash(e.hashCode()) & mask;

        T current = table[pos];
        if (current != null) {
            if (current.equals(e)) {
                return false;
            }

            while (true) {
                pos = (pos + 1) & mask;
                current = table[pos];
                if (current == null) {
                    break;
                } else if (current.equals(e)) {
                    return false;
                }
            }
        }

        table[pos] = e;

        final int size = ++this.size;
        // Example: the 12th add into 16 slots grows the table to 32 slots with threshold 24.
        if (size >= threshold) {
            final T[] oldTable = this.table;
            final int n = oldTable.length << 1;
            final int newMask = n - 1;
            final T[] newTable = (T[]) new Object[n];

            // Walk the old table downwards, moving each occupied slot into the new table
            int oldIndex = oldTable.length;
            // Exactly size entries exist, so the downward scan stops after the last one; entries
            // are already distinct, so only empty slots are checked.
            for (int i = size; i != 0; i--) {
                do {
                    oldIndex--;
                } while (oldTable[oldIndex] == null);

                final T key = oldTable[oldIndex];
                int pos0 = hash(key.hashCode()) & newMask;
                if (newTable[pos0] != null) {
                    do {
                        pos0 = (pos0 + 1) & newMask;
                    } while (newTable[pos0] != null);
                }
                newTable[pos0] = key;
            }

            this.mask = newMask;
            this.threshold = (int) (n * 0.75F);
            this.table = newTable;
        }
        return true;
    }

    // Clears the slot at pos and moves following entries of the probe chain back into the gap
    public final void shiftBack(int pos, Object[] table, int mask) {
        size--;
        while (true) {
            final int last = pos;
            int i = pos + 1;

            while (true) {
                i = i & mask;
                final Object current = table[i];
                if (current == null) {
                    table[last] = null;
                    return;
                }

                final int home = hash(current.hashCode()) & mask;

                boolean condition;
                // An entry may move back to last only if its home is not cyclically within (last,
                // i]; otherwise probes would miss it. Example: mask 15, clearing slot 3 while slot
                // 4 holds an entry with home 3 moves it to 3; an empty slot 5 then clears slot 4.
                if (last <= i) {
                    condition = last >= home || home > i;
                } else {
                    condition = last >= home && home > i;
                }

                if (condition) {
                    break;
                }

                i++;
            }

            table[last] = table[i];
            pos = i;
        }
    }
}
