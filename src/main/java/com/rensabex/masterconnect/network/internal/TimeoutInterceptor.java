/*
 * OkHttp interceptor that applies per-request connect, write and read timeouts, in milliseconds,
 * taken from the values ClientBuilderKt reads off the request. Any timeout that comes back null
 * keeps the chain's default.
 */
package com.rensabex.masterconnect.network.internal;

import java.util.concurrent.TimeUnit;

import client.ClientBuilderKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TimeoutInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request request = realChain.request();
      Integer connectTimeout = ClientBuilderKt.getConnectTimeout(request);
      Integer readTimeout = ClientBuilderKt.getReadTimeout(request);
      Integer writeTimeout = ClientBuilderKt.getWriteTimeout(request);
      Interceptor.Chain next = chain;
      if (connectTimeout != null) {
         int timeout = connectTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // Each with* call returns a new chain, so every later override must be applied to the
         // chain from the previous step, or the earlier override is lost.
         next = realChain.withConnectTimeout(timeout, unit);
      }

      if (writeTimeout != null) {
         int timeout = writeTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         next = next.withWriteTimeout(timeout, unit);
      }

      Interceptor.Chain timedChain = next;
      if (readTimeout != null) {
         int timeout = readTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         timedChain = timedChain.withReadTimeout(timeout, unit);
      }

      // Example: a connect value of 5000 and a null read value proceed with a 5-second connect
      // timeout and the default read timeout.
      return timedChain.proceed(request);
   }
}
