/*
 * inWholeMilliseconds drops the fraction, so 1500 microseconds gives 1; negative values truncate
 * toward zero.
 */
package spec

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object IndexSpec {
    /** The duration of value in unit, in milliseconds. */
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
