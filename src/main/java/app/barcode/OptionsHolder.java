/*
 * Holds a zznd and turns it into a BarcodeResult. build picks zznc.TYPE_THICK when BarcodeHelper
 * reports the module available, or TYPE_THIN otherwise. It wraps a copy of the holder in an
 * OptionsHolderTask and passes the config to BarcodeOptionsFactory.create.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

import barcode.scanning.BarcodeHelper;

public final class OptionsHolder implements BarcodeOptionsSource {
    public zznd options;

    @Override
    public final BarcodeResult build() {
        zznd options = this.options;
        RepositoryConfig config = new RepositoryConfig();
        config.executorService = BarcodeHelper.isModuleAvailable() ? zznc.TYPE_THICK : zznc.TYPE_THIN;
        // The task gets a new holder, so it keeps the options read at build time even if
        // this.options changes later.
        OptionsHolder optionsSource = new OptionsHolder();
        optionsSource.options = options;
        config.transactionRunner = new OptionsHolderTask(optionsSource);
        return BarcodeOptionsFactory.create(config);
    }

    public OptionsHolder(zznd options) {
        this.options = options;
    }

    public OptionsHolder() {
    }
}
