/*
 * Runs barcode detection on an image frame through a pluggable Detector and records telemetry for
 * each attempt, successful or not. The b override casts the payload to ImageFrame, checks it with
 * frameTracker and calls delegate.detect under the instance lock. It then calls logDetection,
 * which maps each result's format and value type to logging enums, sends a per-call event through
 * eventLogger, queues an aggregated event, and sends a platform telemetry record only when the
 * 30-minute window allows. The static firstDetection flag is shared by every instance and is
 * cleared after any successful detection.
 */
package barcode.scanning;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_vision_barcode.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;
import com.google.android.gms.internal.mlkit_vision_barcode.zznp;
import com.google.android.gms.internal.mlkit_vision_barcode.zznq;
import com.google.mlkit.common.MlKitException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.barcode.AggregatedDetectionLog;
import app.barcode.DetectorSession;
import app.barcode.RateLimitedEmitter;
import app.common.Holder;
import app.detection.DetectedBarcode;
import app.image.ImageFrame;
import app.lifecycle.EncodingConfig;
import app.lottie.json.ValueHolder;
import app.telemetry.TelemetryListener;
import app.util.Checks;
import app.vision.MlKitImageUtils;
import app.vision.StreamingFormatChecker;

/**
 * The constructor never assigns thickModel, so it stays false unless set from outside this class.
 */
public final class BarcodeDetector extends com.google.mlkit.common.sdkinternal.e_2 {

    /**
     * Checked against every frame before detection, inside the same lock as the detection call.
     */
    public final StreamingFormatChecker frameTracker = new StreamingFormatChecker();
    /**
     * Does the actual detection; BarcodeDetectorFactory chooses between a module-based and a
     * legacy implementation.
     */
    public final Detector delegate;
    /**
     * Receives both the per-call detection event and the aggregated detection event.
     */
    public final t_2 eventLogger;
    /**
     * Detector options; their formats bitmask is logged through BarcodeHelper.createOptions.
     */
    public final EncodingConfig options;

    /** Whether we are using the thick or thin model. */
    public boolean thickModel;

    /**
     * Static, so it is shared across all detectors; it is logged as true until some detection
     * succeeds, and a failure leaves it unchanged.
     */
    public static boolean firstDetection = true;

    public static final MlKitImageUtils logger = MlKitImageUtils.INSTANCE;
    /**
     * Holds the telemetry client and the time of the last sent record; it is also the lock around
     * the rate-limit check.
     */
    public final DetectorSession telemetry;

    /**
     * Holds the instance lock for both detection and logging, so calls on one detector run one at
     * a time. On failure the error is logged with a null result list before the exception is
     * rethrown.
     */
    @Override
    public final Object b(com.google.mlkit.common.sdkinternal.g_2 payload) throws MlKitException {
        List reportedFormats;
        zznd errorCode;
        ImageFrame image = (ImageFrame) payload;
        synchronized (this) {
            long startTime = SystemClock.elapsedRealtime();
            reportedFormats = null;
            // Runs before detect, so the frame is checked even when detection later fails.
            frameTracker.checkFrame(image);
            try {
                reportedFormats = delegate.detect(image);
                // Logged before firstDetection is cleared, so the first successful call still
                // reports true.
                logDetection(zznd.NO_ERROR, startTime, image,reportedFormats);
                firstDetection = false;
            } catch (com.google.mlkit.common.MlKitException e) {
                // When app.compat.E1 equals 14 the failure is logged as MODEL_NOT_DOWNLOADED; any
                // other value gives UNKNOWN_ERROR.
                if(app.compat.E1 == 14){
                    errorCode = zznd.MODEL_NOT_DOWNLOADED;
                }else{
                    errorCode = zznd.UNKNOWN_ERROR;
                }
                logDetection(errorCode, startTime, image, reportedFormats);
                // Rethrown after logging, so callers still see the original exception.
                throw e;
            }
        }

        return (Object) reportedFormats;
    }

    /**
     * Called with a null list on failure; both the format and the type sets then stay empty.
     */
    public final void logDetection(zznd errorCode, long startTime, ImageFrame image, List reportedFormats) {
        final SparseArray<zznp> formatsByCode = BarcodeHelper.formatsByCode;

        final SparseArray<zznq> typesByCode = BarcodeHelper.typesByCode;

        s_2 detectedFormats = new s_2();
        s_2 valueTypes = new s_2();
        if (reportedFormats != null) {
            Iterator iterator =  reportedFormats.iterator();
            while(iterator.hasNext()){
                DetectedBarcode barcode = (DetectedBarcode) iterator.next();
                int format = barcode.shape.getFormat();

                int formatCode = -1;
                // Only nonzero values up to 4096 are kept, and zero or larger values become -1.
                // For example 256 stays 256 and maps to FORMAT_QR_CODE, 0 and 8192 become -1 and
                // map to FORMAT_UNKNOWN, and a value such as 3 with no table entry also falls back
                // to FORMAT_UNKNOWN below.
                if (format <= 4096) {
                    formatCode = (format != 0) ? format : -1;
                }

                zznp formatValue = formatsByCode.get(formatCode != -1 ? formatCode : -1);
                if (formatValue == null) {
                    formatValue = zznp.FORMAT_UNKNOWN;
                }

                detectedFormats.c(formatValue);

                // The getSize value is the value-type key: 0 through 12 have entries, and anything
                // else becomes TYPE_UNKNOWN.
                int valueType = barcode.shape.getSize();
                zznq typeValue = typesByCode.get(valueType);

                if (typeValue == null) {
                    typeValue = zznq.TYPE_UNKNOWN;
                }

                valueTypes.c(typeValue);
            }
        }

        // Measured on the monotonic clock, so the duration covers detection plus the mapping loop
        // above.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // The supplier keeps this detector, so its build reads options, thickModel and
        // firstDetection from it.
        DetectionEventSupplier eventSupplier =
                new DetectionEventSupplier(this, elapsed, errorCode, detectedFormats, valueTypes, image);

        eventLogger.c(eventSupplier, zzne.ON_DEVICE_BARCODE_DETECT);

        ValueHolder eventDetails = new ValueHolder();
        eventDetails.first = errorCode;
        eventDetails.second = firstDetection;
        eventDetails.third = BarcodeHelper.createOptions(options);
        eventDetails.fourth = detectedFormats.f();
        eventDetails.fifth = valueTypes.f();
        AggregatedDetectionLog telemetryInfo = new AggregatedDetectionLog(eventDetails);

        Runnable loggingTask =
                new RateLimitedEmitter(
                        eventLogger,
                        zzne.AGGREGATED_ON_DEVICE_BARCODE_DETECTION,
                        telemetryInfo,
                        elapsed,
                        new Holder(this));

        // Handed to the executor from f_2.c() instead of being run inline here.
        com.google.mlkit.common.sdkinternal.f_2.c().execute(loggingTask);

        long currentTimestamp = System.currentTimeMillis();
        // The thick model reports 24302 and the thin model 24301.
        int apiId = thickModel ? 24302 : 24301;
        // Converts the monotonic duration into a wall-clock start time: with currentTimestamp
        // 10,000 and elapsed 250, the start is 9,750.
        long requestStartTimeMs = currentTimestamp - elapsed;
        int errorValue = errorCode.a();

        // Sends at most one telemetry record per 30 minutes
        synchronized (telemetry) {
            long now = SystemClock.elapsedRealtime();
            // A stored time of -1 always passes the check. The listener is given now, the same
            // time this check used.
            if (telemetry.lastEventTime.get() == -1L || now - telemetry.lastEventTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
                telemetry.client.log(new TelemetryData(0,
                        Arrays.asList(new MethodInvocation[]{new MethodInvocation(apiId, errorValue, 0, requestStartTimeMs,
                        currentTimestamp, null, null, 0, -1)}))).addListener(new TelemetryListener(telemetry, now));
            }
        }
    }

    public BarcodeDetector(com.google.mlkit.common.sdkinternal.h_2 mlKitContext, EncodingConfig options,
                           Detector delegate, t_2 eventLogger) {
        // Checked before mlKitContext.b() is called below, so a null context fails here with this
        // message.
        Checks.checkNotNull(mlKitContext, "MlKitContext can not be null");

        this.options = options;
        this.delegate = delegate;
        this.eventLogger = eventLogger;
        Context applicationContext = mlKitContext.b();

        this.telemetry = new DetectorSession(applicationContext);
    }
}
