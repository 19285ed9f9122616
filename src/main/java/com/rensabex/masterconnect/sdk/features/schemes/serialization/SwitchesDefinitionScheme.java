package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import jsonapi.JsonModel;
import jsonapi.JsonName;

import app.util.CryptoRegistryUtil;

/**
 * Model for one required "mobileTool" string. The adapter rejects absent or null values, and
 * hashCode relies on that.
 */
@JsonModel(generateAdapter = true)
public final class SwitchesDefinitionScheme {
    public final String mobileTool;

    @Override
    public final String toString() {
        return CryptoRegistryUtil.appendLast(CryptoRegistryUtil.startBuilder("SwitchesDefinitionScheme(mobileTool="), mobileTool, ')');
    }

    public SwitchesDefinitionScheme(@JsonName(name = "mobileTool") String mobileTool) {
        this.mobileTool = mobileTool;
    }

    public final SwitchesDefinitionScheme copy(@JsonName(name = "mobileTool") String mobileTool) {
        return new SwitchesDefinitionScheme(mobileTool);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchesDefinitionScheme)) {
            return false;
        }
        SwitchesDefinitionScheme scheme = (SwitchesDefinitionScheme) o;
        if (!d_2.d(mobileTool, scheme.mobileTool)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mobileTool.hashCode();
    }
}
