package app.network.auth;

import com.rensabex.masterconnect.network.models.LoginResponse;

/**
 * Both calls take a name and an email and return a LoginResponse.
 */
public interface LoginApi {
    LoginResponse loginWithEmail(String name, String email);

    LoginResponse login(String name, String email);
}
