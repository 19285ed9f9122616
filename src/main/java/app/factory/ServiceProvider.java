package app.factory;

import androidx.camera.core.impl.utils.executor.e_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t_2;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.barcode.CollectionHelpers;
import app.lifecycle.BoundedBuffer;
import app.module.AppModule;
import app.network2.BytesCipher;
import app.valdetra.QrCodeDecoder;
import app.state.AppState;
import barcode.scanning.BarcodeDetector;
import barcode.scanning.BarcodeHelper;
import barcode.scanning.DetectorHolder;
import dagger.internal.b_2;

/**
 * Builds the app state, the barcode scanner or the QR code decoder, chosen by kind.
 */
public final class ServiceProvider implements b_2 {
    public final int kind;
    public final Object owner;

    public ServiceProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 are matched exactly; any other value falls to the QR decoder branch.
        switch (kind) {
            case 0: {
                final AppModule module = (AppModule) owner;
                Objects.requireNonNull(module);
                // The module is only checked for null. The same AppState.INSTANCE is returned on
                // every call.
                return AppState.INSTANCE;
            }
            case 1: {
                final s_2 module = (s_2) owner;
                Objects.requireNonNull(module);
                // One buffer of capacity 256 goes both to the detector factory and to the scanner,
                // so the two share it.
                final BoundedBuffer buffer = new BoundedBuffer(256);
                final DetectorHolder detectorHolder = com.google.mlkit.common.sdkinternal.h_2.c().a(DetectorHolder.class);
                Objects.requireNonNull(detectorHolder);
                final BarcodeDetector detector = (BarcodeDetector) detectorHolder.factory.get(buffer);
                final com.google.mlkit.common.sdkinternal.d_2 dependency = detectorHolder.sdkDependency;
                Objects.requireNonNull(dependency);
                final Executor executor = (Executor) dependency.a.get();
                // useOptional is true when BarcodeHelper reports the module as unavailable, and it
                // selects which library name the transport is looked up under.
                final boolean useOptional = true != BarcodeHelper.isModuleAvailable();
                final t_2 transport = CollectionHelpers.getTransport(useOptional ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                return new BarcodeScannerImpl(buffer, detector, executor, transport);
            }
            default: {
                final e_2 module = (e_2) owner;
                Objects.requireNonNull(module);
                // Each call builds a fresh cipher and decoder; nothing is cached here.
                final BytesCipher cipher = new BytesCipher();
                return new QrCodeDecoder(cipher);
            }
        }
    }
}
