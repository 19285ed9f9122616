/*
 * OkHttp interceptor that adds a bearer token to requests marked with a marker header. It reads
 * the cached token from the manager's token holder. If none is cached, it authenticates once
 * through the manager's service and stores the access token, so later marked requests reuse it.
 * Marked requests are rebuilt with the same URL, method, body, headers and a copy of the tags,
 * plus an Authorization header. All other requests pass through unchanged.
 */
package app.network3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.OkHttpDeviceTypeManager;
import com.rensabex.masterconnect.network.models.devicetypes.Tokens;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.collections.q_2;

import okhttp3.internal.Util;

public final class AuthTokenInterceptor implements Interceptor {

    public final OkHttpDeviceTypeManager manager;

    public AuthTokenInterceptor(final OkHttpDeviceTypeManager manager) {

        super();

        this.manager = manager;
    }

    @Override
    public final Response intercept(final Chain chain) throws java.io.IOException {

        final OkHttpDeviceTypeManager manager = this.manager;

        d_2.l(manager, "this$0");

        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        d_2.l(request, "<this>");

        // Only requests that carry this header get a bearer token.
        if (request.headers().get("okhttp.device_scheme.require.auth") != null) {
            // Authentication runs synchronously on the interceptor's thread and only when the
            // holder has no token.
            String token = manager.tokenHolder.getToken();

            if (token == null) {
                final Tokens tokens = manager.getService().authenticate().tokens;

                token = tokens != null ? tokens.accessToken : null;
                // Throws if the authenticate response has no tokens or no access token, so the
                // request is never sent without a token.
                Intrinsics.checkNotNull(token);
                manager.tokenHolder.setToken(token);
            }

            new LinkedHashMap<>();
            final HttpUrl url = request.url();
            final String method = request.method();
            final RequestBody body = request.body();
            final Map tags = (LinkedHashMap) (request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : q_2.d0(request.getTags$okhttp()));
            // The builder starts from the existing headers, so the marker header stays on the
            // outgoing request.
            final Headers.Builder headersBuilder = request.headers().newBuilder();

            // Headers.Builder.add appends, so an Authorization header already on the request is
            // kept alongside this one.
            headersBuilder.add("Authorization", "Bearer " + token);

            if (url == null) {
                throw new IllegalStateException("url == null");
            }

            final Headers headers = headersBuilder.build();
            final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;

            // An empty tag map is replaced by the result of q_2.X(). Otherwise the copied tags are
            // frozen in an unmodifiable map.
            if (tags.isEmpty()) {
                immutableTags = q_2.X();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }

            request = new Request(url, method, headers, body, immutableTags);
        }

        // Either the original request or the rebuilt one goes on down the chain.
        return realChain.proceed(request);
    }
}
