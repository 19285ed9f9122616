/*
 * Carries an optional email template id, serialized as {"emailTemplateId": ...} through
 * PasswordRecoveryRequestJsonAdapter. Neither the constructor nor copy checks the value, so it may
 * be null. equals and hashCode depend on that one field alone.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PasswordRecoveryRequest {
    public final String emailTemplateId;

    @Override
    public final String toString() {
        return new StringBuilder("PasswordRecoveryRequest(emailTemplateId=").append(this.emailTemplateId).append(')').toString();
    }

    public PasswordRecoveryRequest(@Json(name = "emailTemplateId") String emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
    }

    public final PasswordRecoveryRequest copy(@Json(name = "emailTemplateId") String emailTemplateId) {
        return new PasswordRecoveryRequest(emailTemplateId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRecoveryRequest)) {
            return false;
        }
        if (d_2.d(this.emailTemplateId, ((PasswordRecoveryRequest) obj).emailTemplateId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String emailTemplateId = this.emailTemplateId;
        // A null template id hashes to 0; otherwise the result is just the String hash, for
        // example 97 for "a".
        return emailTemplateId == null ? 0 : emailTemplateId.hashCode();
    }
}
