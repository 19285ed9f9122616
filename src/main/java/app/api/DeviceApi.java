/*
 * Declares two calls for an account: one fetches its credentials, and the other updates the
 * account using given credentials.
 */
package app.api;

import app.device.Account;
import app.device.Credentials;

import com.rensabex.masterconnect.core.Call;

public interface DeviceApi {

    Call<Credentials> fetchInfo(Account account);

    Call<Account> update(Account account, Credentials credentials);
}
