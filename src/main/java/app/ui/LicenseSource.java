/*
 * Loads the license entries to display and may fail with IOException.
 */
package app.ui;

import app.license.License;

import java.io.IOException;
import java.util.List;

public interface LicenseSource {
    List<License> loadLicenses() throws IOException;
}
