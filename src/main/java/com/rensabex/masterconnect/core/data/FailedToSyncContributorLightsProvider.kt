package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import app.device.IncompleteDevice

/**
 * Both outer lists are read at each invoke, so later reads see current values.
 * The group's form (FailedToSyncContributorLightsProvider.2.kt) is the second constructor.
 */
internal class FailedToSyncContributorLightsProvider private constructor(compute: () -> List<IncompleteDevice>) : Function0<List<IncompleteDevice>> by compute {
    constructor(outer: DaylightArea) : this({ e_2.unsyncedOnly(outer.lights, outer.unSyncedDevices) })

    // Group-level only; zone results are added by TotalFailedToSyncContributorLightsProvider.
    constructor(group: Group) : this({ e_2.unsyncedOnly(group.lights, group.unSyncedDevices) })
}
