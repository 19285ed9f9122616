/*
 * Shared OkHttp helpers: the JSON media type, and readers of per-request timeouts in milliseconds.
 */
package client

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request

/** The type of the JSON bodies the services send. */
@JvmField
val MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

/** A per-request timeout in milliseconds, carried in a marker header; null when the request sets none. */
fun getConnectTimeout(request: Request): Int? = request.header("okhttp.timeout.connection")?.toInt()

/**
 * Read from its marker header like the connect timeout; a non-numeric value throws
 * NumberFormatException from toInt.
 */
fun getReadTimeout(request: Request): Int? = request.header("okhttp.timeout.read")?.toInt()

/**
 * Absent header gives null, so the client's own write timeout applies.
 */
fun getWriteTimeout(request: Request): Int? = request.header("okhttp.timeout.write")?.toInt()
