/*
 * A contract for anything that can supply a list of License values.
 */
package app.license;

import java.util.List;

public interface LicenseProvider {
    List<License> getLicenses();
}
