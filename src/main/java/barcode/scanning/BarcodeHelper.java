/*
 * Holds the lookup tables and helpers that turn detector results and options into logging values.
 * formatsByCode and typesByCode map raw format flags and value types to logging enums for
 * BarcodeDetector.logDetection. formatFlags maps the same single-bit format flags to option enums
 * for createOptions. isModuleAvailable caches the module check used when picking a transport. All
 * tables are filled once, in the static initializer at the end of the class.
 */
package barcode.scanning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;
import com.google.android.gms.internal.mlkit_vision_barcode.zznp;
import com.google.android.gms.internal.mlkit_vision_barcode.zznq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.barcode.OptionsHolder;
import app.barcode.ScannerOptionsLog;
import app.common.Holder;
import app.lifecycle.EncodingConfig;

public final class BarcodeHelper {

    /**
     * Maps each barcode format flag to its logging format value.
     */
    public static final SparseArray<zznp> formatsByCode;

    /**
     * Maps each barcode value type to its logging type value.
     */
    public static final SparseArray<zznq> typesByCode;

    /**
     * Caches the module availability.
     */
    public static final AtomicReference<Boolean> moduleAvailable;

    /**
     * Keyed by the same single-bit flags as formatsByCode but without a -1 entry; HashMap
     * iteration order is not defined, so createOptions adds entries in no fixed order.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, zzqs> formatFlags;

    /**
     * Builds the options log entry for the formats set in the given options.
     */
    public static ScannerOptionsLog createOptions(EncodingConfig barcodeOptions) {
        // Each flag bit set in formats selects its entry: formats 257 (1 | 256) selects CODE_128
        // and QR_CODE. Bits with no entry, such as 8192, are ignored, so a mask with only unknown
        // bits yields an empty set rather than all formats.
        int options = barcodeOptions.formats;
        s_2 formatSet = new s_2();
        if (options == 0) {
            // If the user mentions no formats, then default to all formats
            formatSet.e(formatFlags.values());
        } else {
            for (Map.Entry<Integer, zzqs> entry : formatFlags.entrySet()) {
                if ((entry.getKey() & options) != 0) {
                    formatSet.c(entry.getValue());
                }
            }
        }
        // The selected set is wrapped in a Holder and then a ScannerOptionsLog, which both
        // BarcodeDetector and DetectionEventSupplier log.
        Holder formatsHolder = new Holder(8);
        formatsHolder.value = formatSet.f();
        return new ScannerOptionsLog(formatsHolder);
    }

    /**
     * Log stats when models are loaded.
     */
    public static void logModelLoad(t_2 barcodeEventLogger,
                                    zznd errorCode) {
        // Sends the error code as an ON_DEVICE_BARCODE_LOAD event, separate from the detect events
        // that BarcodeDetector sends.
        barcodeEventLogger.c(
                new OptionsHolder(errorCode), zzne.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * Returns {@code true} if the module is available, {@code false} otherwise.
     */
    public static boolean isModuleAvailable() {
        // The check runs lazily on the first call and its result is cached. Two threads arriving
        // together may both run it, and the later set wins.
        if (moduleAvailable.get() == null) {
            Context context = com.google.mlkit.common.sdkinternal.h_2.c().b();
            moduleAvailable.set(ModuleDetector.isAvailable(context));
        }

        return moduleAvailable.get();
    }

    static{
        formatsByCode = new SparseArray<>();
        // -1 is the code BarcodeDetector uses for zero or out-of-range formats, so it maps to
        // FORMAT_UNKNOWN explicitly.
        formatsByCode.put(-1, zznp.FORMAT_UNKNOWN);
        formatsByCode.put(1, zznp.FORMAT_CODE_128);
        formatsByCode.put(2, zznp.FORMAT_CODE_39);
        formatsByCode.put(4, zznp.FORMAT_CODE_93);
        formatsByCode.put(8, zznp.FORMAT_CODABAR);
        formatsByCode.put(16, zznp.FORMAT_DATA_MATRIX);
        formatsByCode.put(32, zznp.FORMAT_EAN_13);
        formatsByCode.put(64, zznp.FORMAT_EAN_8);
        formatsByCode.put(128, zznp.FORMAT_ITF);
        formatsByCode.put(256, zznp.FORMAT_QR_CODE);
        formatsByCode.put(512, zznp.FORMAT_UPC_A);
        formatsByCode.put(1024, zznp.FORMAT_UPC_E);
        formatsByCode.put(2048, zznp.FORMAT_PDF417);
        formatsByCode.put(4096, zznp.FORMAT_AZTEC);
        typesByCode = new SparseArray<>();
        // Value types are consecutive codes 0 to 12, unlike the single-bit format flags above.
        typesByCode.put(0, zznq.TYPE_UNKNOWN);
        typesByCode.put(1, zznq.TYPE_CONTACT_INFO);
        typesByCode.put(2, zznq.TYPE_EMAIL);
        typesByCode.put(3, zznq.TYPE_ISBN);
        typesByCode.put(4, zznq.TYPE_PHONE);
        typesByCode.put(5, zznq.TYPE_PRODUCT);
        typesByCode.put(6, zznq.TYPE_SMS);
        typesByCode.put(7, zznq.TYPE_TEXT);
        typesByCode.put(8, zznq.TYPE_URL);
        typesByCode.put(9, zznq.TYPE_WIFI);
        typesByCode.put(10, zznq.TYPE_GEO);
        typesByCode.put(11, zznq.TYPE_CALENDAR_EVENT);
        typesByCode.put(12, zznq.TYPE_DRIVER_LICENSE);
        // Starts empty; null tells isModuleAvailable that the check has not run yet.
        moduleAvailable = new AtomicReference<>();
        formatFlags = new HashMap<>();
        formatFlags.put(1, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.CODE_128);
        formatFlags.put(2, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.CODE_39);
        formatFlags.put(4, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.CODE_93);
        formatFlags.put(8, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.CODABAR);
        formatFlags.put(16, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.DATA_MATRIX);
        formatFlags.put(32, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.EAN_13);
        formatFlags.put(64, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.EAN_8);
        formatFlags.put(128, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.ITF);
        formatFlags.put(256, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.QR_CODE);
        formatFlags.put(512, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.UPC_A);
        formatFlags.put(1024, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.UPC_E);
        formatFlags.put(2048, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.PDF417);
        formatFlags.put(4096, com.google.android.gms.internal.mlkit_vision_barcode.zzqs.AZTEC);
    }
}
