package util.pool;

import app.unsigned.EmptyResult;

import coroutines2.Continuation;

public abstract class PoolItem<F> {

    /**
     * Returns true only when the item is claimed for owner.
     */
    public abstract boolean tryAcquire(F owner);

    public abstract Continuation<EmptyResult>[] getWaiters(F owner);

}
