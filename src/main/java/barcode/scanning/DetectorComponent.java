/*
 * Resolves BarcodeDetectorFactory and d_2 from the component container and pairs them in a new
 * DetectorHolder on each create call; INSTANCE is the one shared factory object.
 */
package barcode.scanning;

import androidx.fragment.app.q_2;

import app.components.InstanceFactory;

public final class DetectorComponent implements InstanceFactory {

    @Override
    public final Object create(q_2 componentContainer) {
        return new DetectorHolder((BarcodeDetectorFactory)componentContainer.i(BarcodeDetectorFactory.class),
                (com.google.mlkit.common.sdkinternal.d_2)componentContainer.i(com.google.mlkit.common.sdkinternal.d_2.class));
    }

    public static final DetectorComponent INSTANCE;

    static{
        INSTANCE = new DetectorComponent();
    }
}
