/*
 * Maps each RemotePipe request to one file path and funnels all four through fetch, so URL
 * building, status checks and parsing live in one place.
 */
package com.rensabex.masterconnect.network

import app.device.RemotePipe
import app.device.SchemeDefinition
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import schemes.lookup.Lookup

/**
 * The scheme side of the remote pipe: GETs each scheme from the scheme server, in the layout of the
 * bundled schemes (supported-devices.json, features/<id>.json, devices/<id>.json,
 * devices-specific/<id>.json under baseUrl), and hands the text to the parser. Any answer but 2xx
 * fails the call.
 */
class OkHttpSchemeManager(
    private val baseUrl: HttpUrl,
    private val httpClient: OkHttpClient
) : RemotePipe {

    override fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        fetch("features/${definition.id}.json", parser)

    override fun <T> deviceTypeScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        fetch("devices/${definition.id}.json", parser)

    override fun <T> deviceTypeSpecificScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        fetch("devices-specific/${definition.id}.json", parser)

    override fun <T> supportedDevices(parser: Lookup<T>): Call<T> =
        fetch("supported-devices.json", parser)

    private fun <T> fetch(path: String, parser: Lookup<T>): Call<T> = call {
        // resolve follows URL rules, so the trailing slash of baseUrl matters: with a base path
        // /schemes/, features/7.json becomes /schemes/features/7.json, while with /schemes it
        // becomes /features/7.json. A null result becomes an IOException.
        val url = baseUrl.resolve(path) ?: throw IOException("Bad scheme path: $path")
        // execute blocks the calling thread, and use closes the response on every path, including
        // the throws inside.
        httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Scheme server answered ${response.code} for $url")
            parser.lookup(response.body!!.string())
        }
    }
}
