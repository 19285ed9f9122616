/*
 * Declares a single call that fetches signing info for a given device code and item.
 */
package app.api;

import app.device.SigningInfo;

import com.rensabex.masterconnect.core.Call;

public interface RangeQuery {
    Call<SigningInfo> fetchRange(long deviceCode, long item);
}
