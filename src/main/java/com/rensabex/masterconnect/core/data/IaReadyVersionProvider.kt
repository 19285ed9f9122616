package com.rensabex.masterconnect.core.data

import com.rensabex.masterconnect.core.Version
import kotlin.jvm.functions.Function0

/**
 * Lights without iaReadyVersion are skipped; null when none remain, else the lowest version.
 */
internal class IaReadyVersionProvider(private val outer: DaylightArea) : Function0<Version?> by {
    outer
        .lights
        .mapNotNull(Light::iaReadyVersion)
        .minOrNull()
}
