package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2

/**
 * Reads outer.lights and outer.unSyncedDevices afresh on every invoke; nothing is cached.
 * The group's form (CompleteLightsProvider.2.kt) is the second constructor.
 */
internal class CompleteLightsProvider private constructor(compute: () -> List<Light>) : Function0<List<Light>> by compute {
    constructor(outer: DaylightArea) : this({ e_2.localOnly(outer.lights, outer.unSyncedDevices) })

    // Uses only the group's own lights; TotalCompleteLightsProvider adds the zones' lists.
    constructor(group: Group) : this({ e_2.localOnly(group.lights, group.unSyncedDevices) })
}
