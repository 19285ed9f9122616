package com.rensabex.masterconnect.core.data

import com.rensabex.masterconnect.core.Version

/**
 * Lights without iaReadyVersion are skipped; null when none remain, else the lowest version.
 * The group's form (IaReadyVersionProvider.2.kt) is the second constructor.
 */
internal class IaReadyVersionProvider private constructor(compute: () -> Version?) : Function0<Version?> by compute {
    constructor(outer: DaylightArea) : this({
        outer
            .lights
            .mapNotNull(Light::iaReadyVersion)
            .minOrNull()
    })

    // The lowest version across group and zone lights; null when there are no lights.
    constructor(group: Group) : this({ group.totalLights.map { it.iaReadyVersion }.minOrNull() })
}
