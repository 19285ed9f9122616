/*
 * ObjectPool claims items through tryAcquire and resumes what getWaiters returns.
 */
package util.pool;

import kotlin.Unit;

import coroutines2.Continuation;

public abstract class PoolItem<F> {

    public abstract boolean tryAcquire(F owner);

    public abstract Continuation<Unit>[] getWaiters(F owner);

}
