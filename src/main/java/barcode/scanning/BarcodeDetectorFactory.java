/*
 * Builds a BarcodeDetector for a given options object, choosing the transport name and the
 * detection backend at creation time. The transport name depends on
 * BarcodeHelper.isModuleAvailable. The backend is a ModuleDetector when the module is present or
 * the Play services version is high enough, and a LegacyDetector otherwise. The backend shares its
 * event logger with the wrapping BarcodeDetector.
 */
package barcode.scanning;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.t_2;

import app.barcode.CollectionHelpers;
import app.cache.InstanceCache;
import app.certificate.PlayServicesInfo;
import app.lifecycle.EncodingConfig;

public final class BarcodeDetectorFactory extends InstanceCache {

    public final com.google.mlkit.common.sdkinternal.h_2 mlKitContext;

    public BarcodeDetectorFactory(com.google.mlkit.common.sdkinternal.h_2 mlKitContext) {
        this.mlKitContext = mlKitContext;
    }


    /**
     * Expects detectorOptions to be an EncodingConfig; any other type fails the cast.
     */
    @Override
    public final Object create(Object detectorOptions) {
        BarcodeDetector detector;
        EncodingConfig options;
        Context context;
        Detector barcodeDetector;
        options = (EncodingConfig) detectorOptions;
        context = mlKitContext.b();

        t_2 eventLogger = CollectionHelpers.getTransport(!BarcodeHelper.isModuleAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");

        // Older Play services without the module fall back to the legacy detector
        if (ModuleDetector.isAvailable(context) || PlayServicesInfo.INSTANCE.getApkVersion(context) >= 204500000) {
            barcodeDetector = new ModuleDetector(context,options,eventLogger);
        } else {
            barcodeDetector = new LegacyDetector(context,options,eventLogger);
        }

        detector = new BarcodeDetector(mlKitContext, options,
                barcodeDetector, eventLogger);
        return detector;
    }
}
