/*
 * Synchronous unit of work whose call result RoomCall delivers to callbacks.
 */
package app.call;

public interface Task<T> {
    T call();
}
