@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

@Suppress("DEPRECATION")
internal abstract class EventLoop : CoroutineDispatcher() {
    companion object {
        const val NOT_SCHEDULED = 0
    }

    /**
     * Runs the next queued task in the current thread.
     * Returns `0` if a task was run, or [Long.MAX_VALUE] if the queue is empty.
     */
    open fun nextTime(): Long {
        if (!processNextTask()) return Long.MAX_VALUE
        return 0
    }

    open fun shutdown() {}

    private var useCount: Long = 0L
    private var shutdownRequested: Boolean = false
    private var taskQueue: ArrayQueue<QueuedTask<*>>? = null

    fun enqueue(task: QueuedTask<*>) {
        // The queue is created on first enqueue; until then processNextTask returns false.
        val queue = taskQueue ?: ArrayQueue<QueuedTask<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull()
        if (task != null) task.run()
        return task != null
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shutdown runs only once the count drops to zero or below and a confined use was ever
        // registered.
        if (useCount > 0) return // still has use permits
        if (shutdownRequested) shutdown()
    }

    /**
     * Increments the use count of this event loop with the specified [unconfined] flag.
     * A confined use marks the loop for shutdown once its use count drops to zero.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Indicates that all remaining users of this event loop are unconfined ones.
     */
    fun isUnconfinedLoopActive(): Boolean = useCount >= useCountDelta(true)

    /**
     * Unconfined uses count in the upper 32 bits and confined ones in the lower bits, so two
     * unconfined and one confined give 2^33 + 1.
     */
    fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L
}
