/*
 * OkHttp interceptor that rebuilds each request without six internal okhttp.* marker headers: the
 * auth-required flag, the three timeout values and the two batch headers. It then passes the copy
 * on. URL, method, body, the remaining headers and the tags are kept, so only those six names
 * change.
 */
package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.q_2;

import client.ClientBuilderKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimeoutHeaderRemover implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      // As in the other interceptors, this cast restricts the interceptor to OkHttp's own chain.
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request request = realChain.request();
      d_2.l(request, "request");
      new LinkedHashMap<>();
      HttpUrl url = request.url();
      String method = request.method();
      RequestBody body = request.body();
      Map tags = (LinkedHashMap) (request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : q_2.d0(request.getTags$okhttp()));
      Headers.Builder headers = request.headers().newBuilder();
      MediaType mediaType = ClientBuilderKt.MEDIA_TYPE;
      // internal marker headers must not leave the app
      headers.removeAll("okhttp.iot.require.auth");
      // removeAll drops every value of a name, and OkHttp compares header names
      // case-insensitively, so okhttp.timeout.read is removed in any casing.
      headers.removeAll("okhttp.timeout.connection");
      headers.removeAll("okhttp.timeout.read");
      headers.removeAll("okhttp.timeout.write");
      headers.removeAll("okhttp.batch.route");
      headers.removeAll("okhttp.batch.id");
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      Headers builtHeaders = headers.build();
      byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
      Map immutableTags;
      // Empty tags give an empty map; otherwise a read-only copy of the tags is attached to the
      // rebuilt request.
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
   }
}
