/*
 * Implements RoomStore with no fields or methods, so instances carry no state.
 */
package app.project.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomLocalStore implements RoomStore {
    public RoomLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
