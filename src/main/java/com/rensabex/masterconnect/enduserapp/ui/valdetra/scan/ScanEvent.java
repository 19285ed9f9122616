/*
 * Events of a light scan: Retry, Done and Cancel are fieldless singletons, while LightFound and
 * LightLost carry the id of the light that appeared or disappeared, so a listener can add and
 * remove entries by id. A new object is made for each found or lost light.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra.scan;

public abstract class ScanEvent {
    public static final class Retry extends ScanEvent {
        public static final ScanEvent.Retry INSTANCE = new ScanEvent.Retry();
    }

    public static final class LightFound extends ScanEvent {
        public final long lightId;

        public LightFound(long lightId) {
            this.lightId = lightId;
        }
    }

    public static final class LightLost extends ScanEvent {
        public final long lightId;

        public LightLost(long lightId) {
            this.lightId = lightId;
        }
    }

    public static final class Done extends ScanEvent {
        public static final ScanEvent.Done INSTANCE = new ScanEvent.Done();
    }

    public static final class Cancel extends ScanEvent {
        public static final ScanEvent.Cancel INSTANCE = new ScanEvent.Cancel();
    }
}
