/*
 * OkHttp interceptor that retries a call after I/O failures, under the control of a handler
 * supplied by the caller. After each failure, the handler receives every I/O exception so far,
 * oldest first, together with the request that failed. It returns the next request to try, or null
 * to give up, in which case the latest failure is thrown.
 */
package com.rensabex.masterconnect.network.internal;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
   public final Function2<List<? extends IOException>, Request, Request> retryHandler;

   public RetryInterceptor(Function2<? super List<? extends IOException>, ? super Request, Request> retryHandler) {
      this.retryHandler = (Function2<List<? extends IOException>, Request, Request>) (Function2) retryHandler;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request request = realChain.request();
      ArrayList<IOException> exceptionStack = new ArrayList<>();

      // The loop ends only on a response, a non-I/O exception or a null from the handler, so a
      // handler that never returns null retries indefinitely.
      while(request != null) {
         try {
            return realChain.proceed(request);
         } catch (Exception exception) {
            // only I/O failures are retried, anything else propagates unchanged
            if (!(exception instanceof IOException)) {
               throw exception;
            }
            exceptionStack.add((IOException) exception);
            // The same growing list is passed on each failure; after the third failure it holds
            // three exceptions, so a handler can cap retries by checking its size.
            request = (Request)this.retryHandler.invoke(exceptionStack, request);
         }
      }

      // At least one failure has been recorded by the time control reaches here, so last() always
      // finds an element.
      throw sneakyThrow((Throwable) CollectionsKt.last(exceptionStack));
   }

   // rethrows the last I/O failure although the overridden method declares no checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast does nothing at runtime and the original Throwable is thrown
      // unchanged.
      throw (T) thrown;
   }
}
