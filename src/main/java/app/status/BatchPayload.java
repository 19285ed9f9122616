/*
 * Immutable value pairing batch parameters with a body string; equality compares both fields
 * through d_2.d and the hash mixes both.
 */
package app.status;

import androidx.camera.core.d_2;

import java.util.Map;

/**
 * Parameters and body of a batch.
 */

public final class BatchPayload {

    public final Map<String, String> params;
    public final String body;

    @Override
    public final String toString() {
        return "BatchPayload(params=" + this.params + ", body=" + this.body + ')';
    }

    public BatchPayload(Map<String, String> params, String body) {
        this.params = params;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchPayload)) {
            return false;
        }
        BatchPayload that = (BatchPayload) other;
        if (!d_2.d(this.params, that.params)) {
            return false;
        }
        if (!d_2.d(this.body, that.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is params.hashCode() * 31 + body.hashCode(); both fields are dereferenced, so a
        // null params or body throws NullPointerException here.
        int result = this.params.hashCode() * 31;
        return this.body.hashCode() + result;
    }
}
