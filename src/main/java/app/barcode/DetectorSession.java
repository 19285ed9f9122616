/*
 * Holds an h3.c client built from the given context with options named "mlkit:vision", plus an
 * atomic timestamp that starts at -1.
 */
package app.barcode;

import android.content.Context;
import java.util.concurrent.atomic.AtomicLong;

public final class DetectorSession {
    public final AtomicLong lastTimestamp = new AtomicLong(-1);
    public final h3.c client;

    public DetectorSession(Context context) {
        g3.l_2 options = new g3.l_2("mlkit:vision");
        this.client = new h3.c(context, options);
    }
}
