/*
 * Holds a refresh token and an account id, both required, sent as {"refreshToken": ...,
 * "accountId": ...} through RefreshRequestJsonAdapter. The constructor and copy take the token
 * first and the account id second, the same order as the JSON keys. equals and hashCode depend on
 * both values.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RefreshRequest {
    public final String accountId;
    public final String refreshToken;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RefreshRequest(refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", accountId=");
        return builder.append(this.accountId).append(')').toString();
    }

    public RefreshRequest(@Json(name = "refreshToken") String refreshToken, @Json(name = "accountId") String accountId) {
        d_2.l(refreshToken, "refreshToken");
        d_2.l(accountId, "accountId");
        this.refreshToken = refreshToken;
        this.accountId = accountId;
    }

    public final RefreshRequest copy(@Json(name = "refreshToken") String refreshToken, @Json(name = "accountId") String accountId) {
        d_2.l(refreshToken, "refreshToken");
        d_2.l(accountId, "accountId");
        return new RefreshRequest(refreshToken, accountId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        if (d_2.d(this.refreshToken, refreshRequest.refreshToken) && d_2.d(this.accountId, refreshRequest.accountId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The token is folded in first, then the account id, in the usual 31-multiplier pattern.
        // For example, token "a" (97) and account "b" (98) give 97 * 31 + 98 = 3105. Neither field
        // has a null branch here.
        return this.accountId.hashCode() + (this.refreshToken.hashCode() * 31);
    }
}
