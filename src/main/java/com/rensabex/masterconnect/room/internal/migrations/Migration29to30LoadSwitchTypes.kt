/*
 * Turns one switch type cursor row for the 29 to 30 migration into a DbSwitchType, reading columns
 * 0 to 4 as id, model, scene count, company and vendor.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor
import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification

internal object Migration29to30LoadSwitchTypes : Function1<Cursor, Any> {
    override fun invoke(cursor: Cursor) =
        SwitchTypeMigration29to30.DbSwitchType(
            id = cursor.getLong(0),
            modelName = cursor.getString(1),
            sceneCount = cursor.getLong(2),
            companyName = cursor.getString(3),
            vendorId = when (cursor.getString(4)) {
                "PHILIPS" -> SwitchIdentification.PHILIPS_LEGACY
                "LEGRAND" -> SwitchIdentification.LEGRAND
                "FOH" -> SwitchIdentification.FOH
                "ILLUMRA" -> SwitchIdentification.ILLUMRA
                "UBISYS" -> SwitchIdentification.UBISYS
                "SWS200" -> SwitchIdentification.SWS200
                else -> SwitchIdentification.UNKNOWN
            }
        )
}
