/*
 * Two singleton subclasses model whether a connection is down or up, so callers compare against
 * Disconnected.INSTANCE or Connected.INSTANCE instead of creating new objects.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection;

public abstract class ConnectionState {
    public static final class Disconnected extends ConnectionState {
        public static final ConnectionState.Disconnected INSTANCE = new ConnectionState.Disconnected();
    }

    public static final class Connected extends ConnectionState {
        public static final ConnectionState.Connected INSTANCE = new ConnectionState.Connected();
    }
}
