package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.q_2;

import client.ClientBuilderKt;
import tc.m_2;
import tc.n_2;
import tc.o_2;
import tc.p_2;
import tc.r_2;
import tc.t_2;
import tc.u_2;

/**
 * Removes internal okhttp.* marker headers before sending. It must run after every interceptor
 * that reads them, or those will no longer find them.
 */
public final class TimeoutHeaderRemover implements o_2 {
   @Override
   public final u_2 a(o_2.a_2 chain) {
      yc.f_2 realChain = (yc.f_2) chain;
      r_2 request = realChain.e;
      d_2.l(request, "request");
      new LinkedHashMap<>();
      n_2 url = request.a;
      String method = request.b;
      t_2 body = request.d;
      Map tags = (LinkedHashMap) (request.e.isEmpty() ? new LinkedHashMap<>() : q_2.d0(request.e));
      m_2.a_2 headers = request.c_3.l();
      p_2 mediaType = ClientBuilderKt.MEDIA_TYPE;
      // internal marker headers must not leave the app
      headers.d("okhttp.iot.require.auth");
      headers.d("okhttp.timeout.connection");
      headers.d("okhttp.timeout.read");
      headers.d("okhttp.timeout.write");
      headers.d("okhttp.batch.route");
      headers.d("okhttp.batch.id");
      // The request is rebuilt from its parts, as in AuthInterceptor, with only these headers
      // removed.
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      m_2 builtHeaders = headers.c();
      byte[] emptyBytes = uc.b_2.a;
      Map immutableTags;
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         // Non-empty tags are copied into a read-only map for the new request.
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.a(new r_2(url, method, builtHeaders, body, immutableTags));
   }
}
