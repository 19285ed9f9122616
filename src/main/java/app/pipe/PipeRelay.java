/*
 * Implements PipeHandler by holding a local LightDataProvider, a RemotePipe and a Callback, all
 * set once in the constructor.
 */
package app.pipe;

import androidx.camera.core.d_2;

import java.util.LinkedHashMap;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import app.device.PipeHandler;
import app.device.RemotePipe;
import app.device.LightDataProvider;

public final class PipeRelay implements PipeHandler {

    public final LightDataProvider localPipe;

    public final RemotePipe remotePipe;

    public final Callback callback;

    public PipeRelay(LightDataProvider localPipe, RemotePipe remotePipe, Callback callback) {
        // Both pipes go through d_2.l with their names; the callback is stored without that call.
        d_2.l(localPipe, "localPipe");
        d_2.l(remotePipe, "remotePipe");
        this.localPipe = localPipe;
        this.remotePipe = remotePipe;
        this.callback = callback;
        new LinkedHashMap<>();
    }

    /**
     * Declares no methods, so any implementation satisfies it.
     */
    public interface Callback {
    }

    static {
        Duration.Companion companion = Duration.Companion;
        DurationKt.toDuration(10, DurationUnit.SECONDS);
    }
}
