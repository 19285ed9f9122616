/*
 * An empty interface; it has no methods for implementers to provide.
 */
package app.project.dao;

public interface RoomStore {
}
