/*
 * A file without versions leaves the field null, because the reflective adapter only sets the keys
 * that are present.
 */
package com.rensabex.masterconnect.sdk.mappings.iaready;

import java.util.List;
import java.util.Map;

/**
 * fw-ia-mapping.json: {"versions": {"<device type code>": ["<IA-ready version>", ...]}}. Read by
 * Moshi's reflective adapter.
 */
public final class IaReadyMappingsJson {
    public Map<String, List<String>> versions;
}
