/*
 * Holds three commissioning flags, all false by default, and derives whether both test schedules
 * are configured.
 */
package com.rensabex.masterconnect.core.data

data class CommissioningStatus(
    val hasBeenTurnedOn: Boolean = false,
    val hasFunctionTestScheduleBeenConfigured: Boolean = false,
    val hasDurationTestScheduleBeenConfigured: Boolean = false,
) {
    /**
     * Computed once on first read; the flags are vals, so the cached result stays valid.
     */
    private val areBothTestSchedulesConfigured: Boolean by lazy {
        hasFunctionTestScheduleBeenConfigured && hasDurationTestScheduleBeenConfigured
    }
}
