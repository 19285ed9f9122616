/*
 * IOException carrying the okhttp Response it was raised for, so a catch block can inspect its
 * status and headers; no cause is set.
 */
package com.rensabex.masterconnect.network.common;

import androidx.camera.core.d_2;

import java.io.IOException;

import okhttp3.Response;

public final class HttpException extends IOException {
   public final Response response;

   public HttpException(Response response, String message) {
      super(message, null);
      d_2.l(response, "response");
      this.response = response;
   }
}
