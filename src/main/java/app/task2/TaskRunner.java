package app.task2;

public interface TaskRunner {
    /**
     * Run a {@link Task}.
     * The threading policy for running the task is up to the implementation.
     *
     * @param task The task to execute
     * @return The computed result
     */
    <T> T run(Task<T> task);

    /**
     * Supplies the value to compute; the runner decides which thread calls get.
     */
    interface Task<T> {
        T get();
    }
}
