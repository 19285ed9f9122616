/*
 * Contract for fetching scheme texts, each parsed into the type T that the caller chooses.
 */
package loader

import app.device.SchemeDefinition
import com.rensabex.masterconnect.core.Call
import schemes.lookup.Lookup

/**
 * Reads the four kinds of scheme (feature, device type, device-type specific, supported devices)
 * from one place and hands the text to the given parser.
 */
interface SchemeLoader {

    /**
     * The Call yields whatever parser produces.
     */
    fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T>

    fun <T> deviceTypeScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T>

    fun <T> deviceTypeSpecificScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T>

    /**
     * Unlike the other three, this needs no SchemeDefinition.
     */
    fun <T> supportedDevices(parser: Lookup<T>): Call<T>
}
