package app.factory;

import androidx.camera.core.impl.utils.executor.e_2;

import com.google.android.gms.internal.mlkit_common.s_2;

import java.util.Objects;

import app.module.AppModule;
import app.network2.BytesCipher;
import app.valdetra.QrCodeDecoder;
import app.state.AppState;
import dagger.internal.Factory;
import stubs.mlkit.ZxingBarcodeScanner;

/**
 * Builds the app state, the barcode scanner or the QR code decoder, chosen by kind.
 */
public final class ServiceProvider implements Factory {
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
                // ML Kit's barcode decoder is native code that cannot load here; its stand-in
                // hands the decoding on to ZXing.
                return new ZxingBarcodeScanner();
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
