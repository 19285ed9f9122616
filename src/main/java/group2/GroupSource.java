/*
 * Declares the single source of group entries, returned as a deferred Call that yields License
 * objects.
 */
package group2;

import com.rensabex.masterconnect.core.Call;

import java.util.List;

import app.license.License;

public interface GroupSource {
    Call<List<License>> getGroups();
}
