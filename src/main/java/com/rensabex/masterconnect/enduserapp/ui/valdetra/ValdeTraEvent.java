/*
 * Two navigation events of the ValdeTra flow, advancing and closing, each one shared instance
 * carrying no data.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra;

public abstract class ValdeTraEvent {
    public static final class Next extends ValdeTraEvent {
        public static final ValdeTraEvent.Next INSTANCE = new ValdeTraEvent.Next();
    }

    public static final class Close extends ValdeTraEvent {
        public static final ValdeTraEvent.Close INSTANCE = new ValdeTraEvent.Close();
    }
}
