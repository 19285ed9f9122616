/*
 * A source of AccessCredentials, returned wrapped in a non-null Call.
 */
package app.device;

import androidx.annotation.NonNull;

import com.rensabex.masterconnect.core.Call;

public interface CredentialsProvider {
   @NonNull
   Call<AccessCredentials> get();
}
