/*
 * Wraps another SchemeLoader. Each scheme is fetched through the fallback loader, and the returned
 * text is passed as a byte stream to parse on a cache object from the ParserFactory. Once that
 * parse call completes, a new object from the same factory method opens a stream, and the caller's
 * parser reads its UTF-8 text. The fallback receives parser.withDefaultValidation(), while the
 * final lookup uses the plain parser on what was read back.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.core.ext.map
import app.device.SchemeDefinition
import loader.SchemeLoader
import schemes.lookup.Lookup
import app.stream.ParserFactory

/**
 * Loads schemes through the fallback loader, stores each result in the cache and
 * parses the scheme as it is read back from the cache.
 */
internal class CacheLoader(
  private val cacheProvider: ParserFactory,
  /**
   * Where the schemes come from before they are cached: the remote pipe.
   */
  private val fallbackLoader: SchemeLoader
) : SchemeLoader {

  override fun <T> supportedDevices(parser: Lookup<T>): Call<T> {
    val deserializationSnappingAdapter = parser.withDefaultValidation()
    val schemeCall = fallbackLoader.supportedDevices(deserializationSnappingAdapter)
    return schemeCall
      .flatMap { json ->
        cacheProvider.createDefault().parse(json.byteInputStream()).flatMap {
          // A second cache object is created here rather than reusing the one that parsed. The
          // stream is therefore opened from whatever the factory returns for the same key after
          // parsing.
          val cache = cacheProvider.createDefault()
          cache.openStream()
        }
      }.map { input ->
        parser.lookup(input.readUtf8())
      }
  }

  /**
   * Factory methods by scheme kind: features use createForLocalPipe, device types use
   * createForRemotePipe, device-specific schemes use createForSettings, and supported devices use
   * createDefault.
   */
  override fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> {
    val schemeCall = fallbackLoader.featureScheme(
      definition, parser.withDefaultValidation()
    )
    return schemeCall
      .flatMap { json ->
        cacheProvider.createForLocalPipe(definition).parse(json.byteInputStream()).flatMap {
          val cache = cacheProvider.createForLocalPipe(definition)
          cache.openStream()
        }
      }.map { input ->
        parser.lookup(input.readUtf8())
      }
  }

  override fun <T> deviceTypeScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> {
    val schemeCall = fallbackLoader.deviceTypeScheme(
      definition, parser.withDefaultValidation()
    )
    return schemeCall
      .flatMap { json ->
        cacheProvider.createForRemotePipe(definition).parse(json.byteInputStream()).flatMap {
          val cache = cacheProvider.createForRemotePipe(definition)
          cache.openStream()
        }
      }.map { input ->
        parser.lookup(input.readUtf8())
      }
  }

  override fun <T> deviceTypeSpecificScheme(
    definition: SchemeDefinition,
    parser: Lookup<T>
  ): Call<T> {
    val schemeCall = fallbackLoader.deviceTypeSpecificScheme(definition, parser.withDefaultValidation())
    return schemeCall
      .flatMap { json ->
        cacheProvider.createForSettings(definition).parse(json.byteInputStream()).flatMap {
          val cache = cacheProvider.createForSettings(definition)
          cache.openStream()
        }
      }.map { input ->
        parser.lookup(input.readUtf8())
      }
  }
}
