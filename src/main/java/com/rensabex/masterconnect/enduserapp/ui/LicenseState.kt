/*
 * Holds the licence list as a pending value; load only raises the pending flag and leaves the list
 * unchanged.
 */
package com.rensabex.masterconnect.enduserapp.ui

import app.license.License
import arch.PendingValue
import arch.StateModel

/**
 * The licence list to show; a new view renders it again after [load].
 */
class LicenseState(
    val licenses: PendingValue<List<License>> = PendingValue()
) : StateModel {

    override fun load() {
        licenses.pending = true
    }
}
