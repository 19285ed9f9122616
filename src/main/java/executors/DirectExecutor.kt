/*
 * Any exception from the command reaches execute's caller, since nothing is queued.
 */
package executors

import java.util.concurrent.Executor

/** Runs each command at once on the calling thread. */
class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
