/*
 * Narrows each emitted advertisement list to entries whose pan ID matches the given bytes, and
 * logs every advertisement before filtering.
 */
package com.rensabex.masterconnect.enduserapp.ext

import app.ble2.Advertisement
import com.rensabex.masterconnect.core.utils.toHexString
import io.reactivex.Observable
import timber.log.Timber

/**
 * Helper method to filter the advertisements based on the Pan Id.
 */
fun Observable<List<Advertisement>>.filterByPanId(panId: ByteArray): Observable<List<Advertisement>> {
    return this.map { list ->
        list.forEach {
            Timber.d("New advertisement ${it.macAddress.toDisplayString()} => ${it.panId?.toHexString()}")
        }
        list.filter {
            // contentEquals compares bytes rather than array identity, and an advertisement with
            // no pan ID is dropped.
            it.panId?.contentEquals(panId) ?: false
        }
    }
}
