package com.rensabex.masterconnect.sdk.features.schemes

/**
 * A validator that accepts every value.
 */
internal val validator: (Any?) -> Unit = { }
