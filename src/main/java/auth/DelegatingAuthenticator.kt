/*
 * An OkHttp authenticator whose retry request comes from a block the caller supplies.
 */
package auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a challenge by handing the challenged request to block, which returns the request to
 * retry with. A challenge to a request that was itself such a retry is not answered again.
 */
class DelegatingAuthenticator(private val block: (Request) -> Request?) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // priorResponse is set when this response followed an earlier one, so a challenge after a
        // retry or redirect returns null and OkHttp delivers it as is.
        if (response.priorResponse != null) {
            return null
        }
        return block(response.request)
    }
}
