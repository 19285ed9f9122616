/*
 * Watches incoming frames and logs a warning when images of format -1 arrive in quick succession.
 * It keeps a sliding list of the five latest such frame times plus the time of the last warning,
 * both per instance, so each checker tracks its own stream.
 */
package app.vision;

import android.os.SystemClock;
import android.util.Log;

import image.VisionImage;
import logging.Logger;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final Logger LOGGER = new Logger("StreamingFormatChecker");
    /**
     * -1 means no warning has been logged yet, which lifts the 5-second quiet period.
     */
    public long lastWarningTime = -1;
    public final LinkedList recentFrameTimes = new LinkedList<>();

    // Warns, at most once every 5 seconds, when 5 bitmap frames arrive within 5 seconds.
    public final void checkFrame(VisionImage visionImage) {
        if (visionImage.format != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.recentFrameTimes.add(Long.valueOf(elapsedRealtime));
        if (this.recentFrameTimes.size() > 5) {
            this.recentFrameTimes.removeFirst();
        }
        if (this.recentFrameTimes.size() == 5) {
            LinkedList linkedList = this.recentFrameTimes;
            Long oldest = (Long) linkedList.peekFirst();
            Objects.requireNonNull(oldest, "null reference");
            // Example with one frame per second from 0 ms: at 4000 the span is 4000 and a warning
            // is logged; at 5000 the last warning is too recent; at 9000 it is 5000 ms old, so
            // another is logged.
            if (elapsedRealtime - oldest.longValue() >= 5000 || (this.lastWarningTime != -1 && elapsedRealtime - this.lastWarningTime < TimeUnit.SECONDS.toMillis(5L))) {
                return;
            }
            this.lastWarningTime = elapsedRealtime;
            Logger logger = LOGGER;
            if (logger.isLoggable(5)) {
                Log.w("StreamingFormatChecker", logger.format("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
            }
        }
    }
}
