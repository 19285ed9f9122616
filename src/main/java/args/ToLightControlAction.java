/*
 * Couples the toLightControl resource id, returned by b(), with a Bundle from a() that holds the
 * group id under the key groupId; equality and hashing depend only on that id.
 */
package args;

import app.util.CryptoRegistryUtil;

import android.os.Bundle;

import com.rensabex.masterconnect.enduserapp.R;

import n1.j_2;

public final class ToLightControlAction implements j_2 {
    public final long groupId;

    public ToLightControlAction(long j) {
        this.groupId = j;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // A receiver reading a different key gets Bundle.getLong's default of 0 instead of this
        // id.
        bundle.putLong("groupId", this.groupId);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.toLightControl;
    }

    @Override
    public final String toString() {
        StringBuilder legacyDecryptedBuilder = CryptoRegistryUtil.newBuilder("ToLightControl(groupId=")
                .append(this.groupId);
        legacyDecryptedBuilder.append(')');
        return legacyDecryptedBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ToLightControlAction) && this.groupId == ((ToLightControlAction) obj).groupId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.groupId);
    }
}
