/*
 * Walks a zzp list forwards and backwards by index as a read-only list iterator. position is a
 * cursor between elements: next reads at the cursor and then advances, and previous steps back and
 * then reads. size is taken once at construction and bounds both directions.
 */
package app.encode;

import com.google.android.gms.internal.mlkit_vision_common.zzp;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    /**
     * Captured in the constructor, so later changes to the list's length are not seen by hasNext.
     */
    public final int size;
    public int position;
    public final zzp list;

    public IndexedListIterator(zzp list, int i) {
        int size = list.size();
        // A start of size is allowed and puts the cursor after the last element, so hasNext is
        // false at once.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Checks.positionIndexMessage(i, size, "index"));
        }
        this.size = size;
        this.position = i;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
