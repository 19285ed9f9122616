package app.ui;

import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseViewModel;

import app.flow.Flow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

/**
 * Runs the loader on whichever thread calls call(). An IOException from loading propagates to that
 * caller.
 */
public final class LicenseMergeTask implements Callable {
    public final LicenseViewModel model;
    public final List source;

    public LicenseMergeTask(LicenseViewModel model, List list) {
        this.model = model;
        this.source = list;
    }

    @Override
    public final Object call() throws IOException {
        LicenseViewModel viewModel = this.model;
        List extraLicenses = this.source;
        // Loaded licenses first, followed by the supplied ones.
        List licenses = CollectionsKt.toMutableList(viewModel.licenseLoader.loadLicenses());
        ((ArrayList) licenses).addAll(extraLicenses);
        return Flow.of(licenses);
    }
}
