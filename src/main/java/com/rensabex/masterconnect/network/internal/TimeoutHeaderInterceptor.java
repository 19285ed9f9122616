/*
 * OkHttp interceptor that, for POST, PUT and DELETE requests only, writes one timeout config's
 * millisecond value into the connect, write and read timeout headers before passing the request
 * on. A timeout that ClientBuilderKt already reports for the request is left alone, so per-request
 * values set by callers take precedence. Requests with other methods pass through unchanged, and
 * so does every request when the config is null.
 */
package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.ArrayList;
import java.util.Locale;

import client.ClientBuilderKt;
import timeout.TimeoutConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TimeoutHeaderInterceptor implements Interceptor {
   public final TimeoutConfig connectTimeout;
   public final TimeoutConfig writeTimeout;
   public final TimeoutConfig readTimeout;
   public final ArrayList<String> allowedMethods;

   public TimeoutHeaderInterceptor(TimeoutConfig timeout) {
      // The slots for the three non-update methods are null, so after filtering only POST, PUT and
      // DELETE remain.
      String[] candidates = new String[6];
      candidates[0] = null;
      candidates[1] = null;
      candidates[2] = null;
      candidates[3] = Method.POST.getValue();
      candidates[4] = Method.PUT.getValue();
      candidates[5] = Method.DELETE.getValue();
      // null entries are dropped before the list is used
      ArrayList<String> present = new ArrayList<>();
      kotlin.collections.ArraysKt.filterNotNullTo(candidates, present);
      String[] methods = (String[]) present.toArray(new String[0]);
      d_2.l(methods, "methods");
      // All three timeouts share the one config passed in, so they always carry the same value.
      this.connectTimeout = timeout;
      this.readTimeout = timeout;
      this.writeTimeout = timeout;
      ArrayList<String> lowered = new ArrayList<>(methods.length);

      for (String method : methods) {
         Locale locale = Locale.ROOT;
         d_2.k(locale, "ROOT");
         String lower = method.toLowerCase(locale);
         d_2.k(lower, "this as java.lang.String).toLowerCase(locale)");
         lowered.add(lower);
      }

      this.allowedMethods = lowered;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request request = realChain.request();
      String method = request.method();
      ArrayList<String> allowed = this.allowedMethods;
      Locale locale = Locale.ROOT;
      d_2.k(locale, "ROOT");
      // The request's method is lowered with Locale.ROOT in the same way as the list, so "Post"
      // and "POST" both match.
      String lower = method.toLowerCase(locale);
      d_2.k(lower, "this as java.lang.String).toLowerCase(locale)");
      if (allowed.contains(lower)) {
         Request.Builder builder = request.newBuilder();
         // Example: a POST with config millis 60000 that already has only a read timeout gets
         // connection and write headers of 60000, while its read value stays as it was.
         if (this.connectTimeout != null && ClientBuilderKt.getConnectTimeout(request) == null) {
            builder.header("okhttp.timeout.connection", String.valueOf(this.connectTimeout.millis));
         }

         if (this.writeTimeout != null && ClientBuilderKt.getWriteTimeout(request) == null) {
            builder.header("okhttp.timeout.write", String.valueOf(this.writeTimeout.millis));
         }

         if (this.readTimeout != null && ClientBuilderKt.getReadTimeout(request) == null) {
            builder.header("okhttp.timeout.read", String.valueOf(this.readTimeout.millis));
         }

         request = builder.build();
      }

      return realChain.proceed(request);
   }
}
