/*
 * Adds an OkHttp builder extension that prepends an interceptor.
 */
package httpclient

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Puts interceptor in front of all the builder's application interceptors. */
fun OkHttpClient.Builder.prependInterceptor(interceptor: Interceptor): OkHttpClient.Builder {
    // Index 0 runs it first; of two prepends, the later one ends up outermost.
    interceptors().add(0, interceptor)
    return this
}
