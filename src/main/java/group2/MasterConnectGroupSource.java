/*
 * Fulfils GroupSource by delegating to the MasterConnect SDK, whose license list serves as the
 * group list.
 */
package group2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.sdk.MasterConnect;

import java.util.List;

import app.license.License;

public final class MasterConnectGroupSource implements GroupSource {
    public final MasterConnect masterConnect;

    public MasterConnectGroupSource(MasterConnect masterConnect) {
        this.masterConnect = masterConnect;
    }

    @Override
    public final Call<List<License>> getGroups() {
        // The Call is returned as-is, so running it and handling its result are left to the
        // caller.
        return this.masterConnect.licenses();
    }
}
