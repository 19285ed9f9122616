/*
 * In-memory TokenHolder. setToken and getToken share the `token` field, while getSavedToken reads
 * `savedToken`, which setToken leaves untouched.
 */
package app.network3;

public final class TokenStore implements TokenHolder {

    public String token;

    public String savedToken;

    public TokenStore() {

        super();
    }

    @Override
    public String getSavedToken() {
        return this.savedToken;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return this.token;
    }
}
