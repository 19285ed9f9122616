package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2

/**
 * Both outer lists are read at each invoke, so later reads see current values.
 * The group's form (FailedToSyncLocalLightsProvider.2.kt) is the second constructor.
 */
internal class FailedToSyncLocalLightsProvider private constructor(compute: () -> List<Light>) : Function0<List<Light>> by compute {
    constructor(outer: DaylightArea) : this({ e_2.localInUnsynced(outer.lights, outer.unSyncedDevices) })

    // Group-level only; zone results are added by TotalFailedToSyncLocalLightsProvider.
    constructor(group: Group) : this({ e_2.localInUnsynced(group.lights, group.unSyncedDevices) })
}
