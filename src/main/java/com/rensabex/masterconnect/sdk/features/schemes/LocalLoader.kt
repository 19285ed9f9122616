/*
 * Loads schemes by asking the ParserFactory for a stream source, opening it, reading the whole
 * stream as UTF-8 text and handing that text to the given Lookup. The four operations differ only
 * in which factory method picks the source. Feature schemes use createForLocalPipe, device type
 * schemes use createForRemotePipe, device type specific schemes use createForSettings, and the
 * supported device list uses createDefault.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.device.SchemeDefinition
import app.stream.ParserFactory
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.map
import loader.SchemeLoader
import schemes.lookup.Lookup

/**
 * A [SchemeLoader] which reads schemes from its local source
 * and parses their text.
 */
internal class LocalLoader(
    internal val source: ParserFactory
) : SchemeLoader {

    override fun <T> featureScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> =
        source
            .createForLocalPipe(definition)
            .openStream()
            .map {
                // The parse happens inside map, so it runs only on the stream that the opened call
                // produces.
                parser.lookup(
                    it.readUtf8()
                )
            }

    override fun <T> deviceTypeScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> =
        source
            .createForRemotePipe(definition)
            .openStream()
            .map {
                parser.lookup(
                    it.readUtf8()
                )
            }

    override fun <T> deviceTypeSpecificScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> =
        source
            .createForSettings(definition)
            .openStream()
            .map {
                parser.lookup(
                    it.readUtf8()
                )
            }

    override fun <T> supportedDevices(parser: Lookup<T>): Call<T> =
        source
            .createDefault()
            .openStream()
            .map {
                parser.lookup(
                    it.readUtf8()
                )
            }

}
