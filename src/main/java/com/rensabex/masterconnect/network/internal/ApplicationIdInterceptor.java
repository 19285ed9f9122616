package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.q_2;

import tc.m_2;
import tc.n_2;
import tc.o_2;
import tc.r_2;
import tc.t_2;
import tc.u_2;

/**
 * Adds the X-IoT-Platform-ApplicationId header with the configured id to every request. The
 * request is rebuilt the same way as in AuthInterceptor.
 */
public final class ApplicationIdInterceptor implements o_2 {
   public final String applicationId;

   public ApplicationIdInterceptor(String applicationId) {
      this.applicationId = applicationId;
   }

   @Override
   public final u_2 a(o_2.a_2 chain) {
      yc.f_2 realChain = (yc.f_2) chain;
      r_2 originalRequest = realChain.e;
      d_2.l(originalRequest, "request");
      new LinkedHashMap<>();
      // URL, method, body and tags are carried over unchanged. Only the header set differs from
      // the incoming request.
      n_2 url = originalRequest.a;
      String method = originalRequest.b;
      t_2 body = originalRequest.d;
      Map tags = (LinkedHashMap) (originalRequest.e.isEmpty() ? new LinkedHashMap<>() : q_2.d0(originalRequest.e));
      m_2.a_2 headers = originalRequest.c_3.l();
      String id = this.applicationId;
      d_2.l(id, "value");
      headers.a("X-IoT-Platform-ApplicationId", id);
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      m_2 builtHeaders = headers.c();
      byte[] emptyBytes = uc.b_2.a;
      Map immutableTags;
      // Non-empty tags are copied and wrapped read-only before the new request is built.
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.a(new r_2(url, method, builtHeaders, body, immutableTags));
   }
}
