package com.rensabex.masterconnect.network.common;

import androidx.camera.core.d_2;

import java.io.IOException;

import tc.u_2;

/**
 * Carries the HTTP response that caused it. Because it is an IOException, RetryInterceptor
 * collects and retries it like other I/O failures.
 */
public final class HttpException extends IOException {
   public final u_2 response;

   public HttpException(u_2 response, String message) {
      d_2.l(response, "response");
      super(message, null);
      this.response = response;
   }
}
