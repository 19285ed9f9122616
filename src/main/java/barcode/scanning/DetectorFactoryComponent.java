/*
 * Resolves h_2 from the component container and builds a new BarcodeDetectorFactory around it on
 * each create call, through the shared INSTANCE.
 */
package barcode.scanning;

import androidx.fragment.app.q_2;

import app.components.InstanceFactory;

public final class DetectorFactoryComponent implements InstanceFactory {

    @Override
    public final Object create(q_2 componentContainer) {
        BarcodeDetectorFactory c;

        c = new BarcodeDetectorFactory(
                (com.google.mlkit.common.sdkinternal.h_2)componentContainer.i(com.google.mlkit.common.sdkinternal.h_2.class));
        return c;
    }

    public static final DetectorFactoryComponent INSTANCE = new DetectorFactoryComponent();
}
