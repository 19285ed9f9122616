package com.rensabex.masterconnect.network.internal;

import app.functions.p_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.l_2;

import tc.o_2;
import tc.r_2;
import tc.u_2;

/**
 * Retries a request after I/O failures for as long as retryHandler returns a request to try.
 */
public final class RetryInterceptor implements o_2 {
   public final p_2<List<? extends IOException>, r_2, r_2> retryHandler;

   public RetryInterceptor(p_2<? super List<? extends IOException>, ? super r_2, r_2> retryHandler) {
      this.retryHandler = (p_2<List<? extends IOException>, r_2, r_2>) (p_2) retryHandler;
   }

   @Override
   public final u_2 a(o_2.a_2 chain) {
      yc.f_2 realChain = (yc.f_2) chain;
      r_2 request = realChain.e;
      ArrayList<IOException> exceptionStack = new ArrayList<>();

      while(request != null) {
         try {
            return realChain.a(request);
         } catch (Exception exception) {
            // only I/O failures are retried, anything else propagates unchanged
            if (!(exception instanceof IOException)) {
               throw exception;
            }
            exceptionStack.add((IOException) exception);
            // The handler gets every failure so far, oldest first, plus the request just tried. It
            // may return a changed request to retry, or null to stop. There is no attempt limit
            // here.
            request = (r_2)this.retryHandler.k(exceptionStack, request);
         }
      }

      // Reached once the handler returns null. The most recent failure is rethrown.
      throw sneakyThrow((Throwable) l_2.t0(exceptionStack));
   }

   // rethrows the last I/O failure although the overridden method declares no checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
