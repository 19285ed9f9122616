/*
 * OkHttp interceptor that copies each outgoing request and adds an X-IoT-Platform-ApplicationId
 * header carrying the id given at construction. It then passes the copy on down the chain. URL,
 * method, body, the other headers and the request's tags are all kept.
 */
package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.q_2;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApplicationIdInterceptor implements Interceptor {
   public final String applicationId;

   public ApplicationIdInterceptor(String applicationId) {
      this.applicationId = applicationId;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      // Because of this cast, the interceptor works only with OkHttp's own chain; any other Chain
      // implementation throws ClassCastException here.
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request originalRequest = realChain.request();
      d_2.l(originalRequest, "request");
      new LinkedHashMap<>();
      HttpUrl url = originalRequest.url();
      String method = originalRequest.method();
      RequestBody body = originalRequest.body();
      Map tags = (LinkedHashMap) (originalRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : q_2.d0(originalRequest.getTags$okhttp()));
      Headers.Builder headers = originalRequest.headers().newBuilder();
      String id = this.applicationId;
      d_2.l(id, "value");
      // add appends rather than replaces, so a request that already has this header is sent with
      // both values.
      headers.add("X-IoT-Platform-ApplicationId", id);
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      Headers builtHeaders = headers.build();
      byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
      Map immutableTags;
      // With no tags, the rebuilt request gets an empty map. Otherwise it gets a read-only copy,
      // so later changes to the working map cannot reach the request.
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
   }
}
