/*
 * Contract for a single argument-free authentication request that returns an AuthenticateResponse.
 */
package app.network.auth;

import com.rensabex.masterconnect.network.models.devicetypes.AuthenticateResponse;

public interface DeviceAuthApi {
    AuthenticateResponse authenticate();
}
