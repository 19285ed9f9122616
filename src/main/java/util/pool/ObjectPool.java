/*
 * Reuses items of type S, claiming them through tryAcquire and handing them back through release,
 * which resumes continuations the item reports as waiting. The backing array is created lazily by
 * createArray and doubles once inUseCount reaches its length.
 */
package util.pool;

import java.util.Arrays;

import kotlin.Unit;

import coroutines2.Continuation;

public abstract class ObjectPool<S extends PoolItem<? super ObjectPool<S>>> {

    public S[] pool = null;
    public int inUseCount = 0;
    public int cursor = 0;

    public abstract PoolItem[] createArray();

    public abstract S create();

    public final S acquire() {
        synchronized (this) {
            S[] pool = this.pool;
            if (pool == null) {
                pool = (S[]) this.createArray();
                this.pool = pool;
            } else if (this.inUseCount >= pool.length) {
                pool = (S[]) Arrays.copyOf(pool, pool.length * 2);
                androidx.camera.core.d_2.k(pool, "copyOf(this, newSize)");
                this.pool = pool;
            }

            S claimed = null;

            // Scans circularly from cursor, filling null slots with create(), until an item
            // accepts this pool; cursor then points just past the claimed slot.
            int index = this.cursor;
            do {
                S item = pool[index];
                if (item == null) {
                    item = this.create();
                    pool[index] = item;
                }
                if (item.tryAcquire(this)) {
                    claimed = item;
                }
                index = (index + 1) % pool.length;

            } while (claimed == null);

            this.cursor = index;
            this.inUseCount++;

            return claimed;
        }
    }

    public final void release(S item) {
        final Continuation<Unit>[] waiters;
        synchronized (this) {
            this.inUseCount--;
            if (this.inUseCount == 0) {
                this.cursor = 0;
            }
            waiters = item.getWaiters(ObjectPool.this);
        }
        // Waiters are resumed after the synchronized block ends, so their code runs without the
        // pool's monitor held; null entries are skipped.
        for (final Continuation<Unit> waiter : waiters) {
            if (waiter != null) {
                waiter.resumeWith(Unit.INSTANCE);
            }
        }
    }

}
