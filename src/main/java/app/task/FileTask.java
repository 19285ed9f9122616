/*
 * Unit of work that AsyncFileCall runs on its worker executor.
 */
package app.task;

public interface FileTask<T> {
    public T call();
}
