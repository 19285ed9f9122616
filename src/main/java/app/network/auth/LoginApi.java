package app.network.auth;

import com.rensabex.masterconnect.network.models.LoginResponse;

/**
 * Both calls take the user's email and return a LoginResponse with new tokens: loginWithEmail
 * with the password, login with the refresh token of an earlier login.
 */
public interface LoginApi {
    LoginResponse loginWithEmail(String email, String password);

    LoginResponse login(String email, String refreshToken);
}
