package com.rensabex.masterconnect.network.internal;

import java.util.concurrent.TimeUnit;

import client.ClientBuilderKt;
import tc.o_2;
import tc.r_2;
import tc.u_2;

/**
 * Applies per-request connect, write and read timeouts, in milliseconds. A null value leaves the
 * chain's own setting.
 */
public final class TimeoutInterceptor implements o_2 {
   @Override
   public final u_2 a(o_2.a_2 chain) {
      yc.f_2 realChain = (yc.f_2) chain;
      r_2 request = realChain.e;
      Integer connectTimeout = ClientBuilderKt.getConnectTimeout(request);
      Integer readTimeout = ClientBuilderKt.getReadTimeout(request);
      Integer writeTimeout = ClientBuilderKt.getWriteTimeout(request);
      o_2.a_2 next = chain;
      if (connectTimeout != null) {
         int timeout = connectTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // Each setter returns a new chain, so each later one must be applied to the previous
         // result, not to chain.
         next = realChain.e(timeout);
      }

      if (writeTimeout != null) {
         int timeout = writeTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         next = ((yc.f_2) next).f(timeout);
      }

      o_2.a_2 timedChain = next;
      if (readTimeout != null) {
         int timeout = readTimeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         timedChain = timedChain.b(timeout);
      }

      // The request is passed on unchanged. Only the chain's timeouts differ.
      return timedChain.a(request);
   }
}
