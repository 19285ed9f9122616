/*
 * CallbackBase subclass that only keeps the TaskCompletionSource it is constructed with, in a
 * final field.
 */
package moduleinstall;

import apiinternal.CallbackBase;
import tasks.TaskCompletionSource;

public final class TaskResultHolder extends CallbackBase {
    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource completionSource) {
        this.taskSource = completionSource;
    }
}
