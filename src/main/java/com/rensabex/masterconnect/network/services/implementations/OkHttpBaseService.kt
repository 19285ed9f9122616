/*
 * Shared HTTP plumbing for the service classes: url builds paths under baseUrl, get and send build
 * requests, and both end in call, which runs the request synchronously and decodes the reply with
 * the given Moshi adapter.
 */
package com.rensabex.masterconnect.network.services.implementations

import client.MEDIA_TYPE
import com.rensabex.masterconnect.network.common.HttpException
import com.rensabex.masterconnect.network.common.UnexpectedResponseException
import com.squareup.moshi.JsonAdapter
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls a backend service at baseUrl through client. A reply outside 2xx becomes an HttpException
 * that carries it; a 2xx reply without the expected JSON an UnexpectedResponseException.
 */
open class OkHttpBaseService(
    protected val baseUrl: HttpUrl,
    protected val client: OkHttpClient
) {

    /**
     * Each argument is added as one encoded segment, so url("devices", "a/b") yields devices/a%2Fb
     * rather than two segments.
     */
    protected fun url(vararg segments: String): HttpUrl =
        baseUrl.newBuilder().apply { segments.forEach { addPathSegment(it) } }.build()

    protected fun <T> get(url: HttpUrl, reply: JsonAdapter<T>): T =
        call(Request.Builder().url(url).get().build(), reply)

    protected fun <B, T> send(method: String, url: HttpUrl, body: B, request: JsonAdapter<B>, reply: JsonAdapter<T>): T =
        call(Request.Builder().url(url).method(method, request.toJson(body).toRequestBody(MEDIA_TYPE)).build(), reply)

    private fun <T> call(request: Request, reply: JsonAdapter<T>): T {
        // The body is read before the status check so the error message can quote it; a missing
        // body counts as empty text.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw HttpException(response, "${request.method} ${request.url.encodedPath}: ${response.code} $text")
            }
            // fromJson returns null for a body of JSON null, which becomes
            // UnexpectedResponseException.
            return reply.fromJson(text)
                ?: throw UnexpectedResponseException("${request.method} ${request.url.encodedPath}: no content")
        }
    }
}
