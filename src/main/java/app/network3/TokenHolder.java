package app.network3;

public interface TokenHolder {

    public String getSavedToken();

    /**
     * Saves or clears the token.
     *
     * @param token The token or {@code null} if to be cleared.
     *
     */
    public void setToken(final String token);

    /**
     * A null return makes AuthTokenInterceptor fetch and store a new token.
     */
    public String getToken();
}
