package com.rensabex.masterconnect.local.backup.models;

import com.rensabex.masterconnect.local.backup.serializer.Raw;

// Runtime instance of the Raw qualifier, used when looking up the metadata adapter
public final class RawAnnotation implements Raw {
    @Override
    public Class annotationType() {
        return Raw.class;
    }

    /**
     * Any Raw instance counts as equal and the hash is fixed at 0, matching how annotations
     * without members compare.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Raw);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.rensabex.masterconnect.local.backup.serializer.Raw()";
    }
}
