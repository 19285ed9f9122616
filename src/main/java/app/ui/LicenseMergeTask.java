/*
 * Callable that builds the full license list for LicenseViewModel on whatever executor runs it.
 * IOExceptions from the model's license loader propagate out of call.
 */
package app.ui;

import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.license.License;

import kotlin.collections.CollectionsKt;

public final class LicenseMergeTask implements Callable<List<License>> {
    public final LicenseViewModel model;
    public final List source;

    public LicenseMergeTask(LicenseViewModel model, List list) {
        this.model = model;
        this.source = list;
    }

    @Override
    public final List<License> call() throws IOException {
        LicenseViewModel viewModel = this.model;
        // The loader's result is copied into a new list before appending, so it is not modified.
        // Entries present in both lists appear twice.
        List extraLicenses = this.source;
        // Loaded licenses first, followed by the supplied ones.
        List licenses = CollectionsKt.toMutableList(viewModel.getLicenseLoader().loadLicenses());
        ((ArrayList) licenses).addAll(extraLicenses);
        return licenses;
    }
}
