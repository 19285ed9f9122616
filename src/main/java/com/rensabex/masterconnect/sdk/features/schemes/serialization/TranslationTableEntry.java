/*
 * Holds one translation-table entry with a single required message string, read from and written
 * to the JSON key ZclMessage with a capital Z. Equality and hashing depend only on that string.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TranslationTableEntry {
    public final String zclMessage;

    @Override
    public final String toString() {
        return new StringBuilder("TranslationTableEntry(zclMessage=").append(zclMessage).append(')').toString();
    }

    public TranslationTableEntry(@Json(name = "ZclMessage") String zclMessage) {
        d_2.l(zclMessage, "zclMessage");
        this.zclMessage = zclMessage;
    }

    public final TranslationTableEntry copy(@Json(name = "ZclMessage") String zclMessage) {
        d_2.l(zclMessage, "zclMessage");
        return new TranslationTableEntry(zclMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslationTableEntry)) {
            return false;
        }
        TranslationTableEntry entry = (TranslationTableEntry) o;
        if (!d_2.d(zclMessage, entry.zclMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, so an entry holding "a" hashes to 97, the same as the
        // bare string.
        return zclMessage.hashCode();
    }
}
