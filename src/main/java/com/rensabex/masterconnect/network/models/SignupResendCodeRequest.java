/*
 * Holds the one template identifier sent with a request to resend a sign-up code, and asks Moshi,
 * through the JsonClass annotation, for a dedicated adapter; equality, hashing and the text form
 * all depend on that single field.
 */
package com.rensabex.masterconnect.network.models;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SignupResendCodeRequest {
    /**
     * May be null, since neither the constructor nor the JSON adapter rejects a missing value.
     */
    public final String emailTemplateId;

    @Override
    public final String toString() {
        return new StringBuilder("SignupResendCodeRequest(emailTemplateId=").append(this.emailTemplateId).append(')').toString();
    }

    public SignupResendCodeRequest(@Json(name = "emailTemplateId") String emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
    }

    public final SignupResendCodeRequest copy(@Json(name = "emailTemplateId") String emailTemplateId) {
        return new SignupResendCodeRequest(emailTemplateId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupResendCodeRequest)) {
            return false;
        }
        SignupResendCodeRequest signupResendCodeRequest = (SignupResendCodeRequest) other;
        // areEqual treats two nulls as equal, so a null identifier does not throw here.
        if (!Intrinsics.areEqual(this.emailTemplateId, signupResendCodeRequest.emailTemplateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.emailTemplateId;
        // A null identifier hashes to 0, which keeps two null-id requests consistent with equals.
        return str == null ? 0 : str.hashCode();
    }
}
