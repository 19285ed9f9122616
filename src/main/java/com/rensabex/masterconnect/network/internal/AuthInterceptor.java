/*
 * OkHttp interceptor that stamps every outgoing request with an Authorization Bearer header and
 * passes the rebuilt copy down the chain, keeping URL, method, body, other headers and tags. The
 * token is looked up again for each request. It comes from the TokenHolder when one is saved and
 * otherwise from the IotTokenAuthenticator.
 */
package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.token.IotTokenAuthenticator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network3.TokenHolder;
import kotlin.collections.q_2;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
   public final IotTokenAuthenticator authenticator;
   public final TokenHolder storage;

   public AuthInterceptor(IotTokenAuthenticator authenticator, TokenHolder storage) {
      d_2.l(authenticator, "authenticator");
      d_2.l(storage, "storage");
      this.authenticator = authenticator;
      this.storage = storage;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request originalRequest = realChain.request();
      String savedToken = this.storage.getSavedToken();
      // The authenticator is asked only when getSavedToken() returns null, and it then runs
      // synchronously within this call, before the request is sent.
      String token = savedToken == null ? this.authenticator.getToken() : savedToken;
      d_2.l(originalRequest, "request");
      new LinkedHashMap<>();
      HttpUrl url = originalRequest.url();
      String method = originalRequest.method();
      RequestBody body = originalRequest.body();
      Map tags = (LinkedHashMap) (originalRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : q_2.d0(originalRequest.getTags$okhttp()));
      Headers.Builder headers = originalRequest.headers().newBuilder();
      // Example: a saved token abc123 produces the header value "Bearer abc123".
      String authorization = "Bearer " + token;
      d_2.l(authorization, "value");
      // The header is appended with add, so any Authorization value already on the request is kept
      // alongside this one.
      headers.add("Authorization", authorization);
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      Headers builtHeaders = headers.build();
      byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
      Map immutableTags;
      // Empty tags become an empty map; non-empty tags become a read-only copy.
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
   }
}
