package com.rensabex.masterconnect.sdk.mappings.iaready

import com.squareup.moshi.Moshi

/**
 * What IaReadyVersionMapLoader reads fw-ia-mapping.json with: the Moshi for its JSON, made on first
 * use.
 */
internal class IaReadyDependencies(val moshi: Lazy<Moshi>)
