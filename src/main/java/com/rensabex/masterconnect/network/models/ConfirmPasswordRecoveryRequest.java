/*
 * Immutable request body that pairs a recovery code with a new password.
 * ConfirmPasswordRecoveryRequestJsonAdapter maps it to JSON under the keys "code" and "password".
 * equals and hashCode both use the two fields, and copy builds a fresh instance through the same
 * constructor.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConfirmPasswordRecoveryRequest {
    public final String code;

    public final String password;

    @Override
    public final String toString() {
        return "ConfirmPasswordRecoveryRequest(code=" + this.code + ", password=" + this.password + ')';
    }

    public ConfirmPasswordRecoveryRequest(@Json(name = "code") String str, @Json(name = "password") String str2) {
        d_2.l(str, "code");
        d_2.l(str2, "password");
        this.code = str;
        this.password = str2;
    }

    /**
     * Returns a new instance because both fields are final, and runs its arguments through the
     * same steps as the constructor.
     */
    public final ConfirmPasswordRecoveryRequest copy(@Json(name = "code") String str, @Json(name = "password") String str2) {
        d_2.l(str, "code");
        d_2.l(str2, "password");
        return new ConfirmPasswordRecoveryRequest(str, str2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConfirmPasswordRecoveryRequest)) {
                return false;
            }
            ConfirmPasswordRecoveryRequest confirmPasswordRecoveryRequest = (ConfirmPasswordRecoveryRequest) other;
            if (!d_2.d(this.code, confirmPasswordRecoveryRequest.code)) {
                return false;
            }
            if (!d_2.d(this.password, confirmPasswordRecoveryRequest.password)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * code hash + password hash, using the same two fields that equals compares;
        // for example, hashes 2 and 5 give 67.
        return (this.code.hashCode() * 31) + this.password.hashCode();
    }
}
