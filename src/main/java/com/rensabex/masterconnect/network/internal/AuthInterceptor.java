package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.token.IotTokenAuthenticator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network3.TokenHolder;
import kotlin.collections.q_2;

import tc.m_2;
import tc.n_2;
import tc.o_2;
import tc.r_2;
import tc.t_2;
import tc.u_2;

/**
 * Adds a Bearer Authorization header to every request. Everything else about the request is
 * carried over.
 */
public final class AuthInterceptor implements o_2 {
   public final IotTokenAuthenticator authenticator;
   public final TokenHolder storage;

   public AuthInterceptor(IotTokenAuthenticator authenticator, TokenHolder storage) {
      d_2.l(authenticator, "authenticator");
      d_2.l(storage, "storage");
      this.authenticator = authenticator;
      this.storage = storage;
   }

   @Override
   public final u_2 a(o_2.a_2 chain) {
      yc.f_2 realChain = (yc.f_2) chain;
      r_2 originalRequest = realChain.e;
      String savedToken = this.storage.getSavedToken();
      // The saved token is used when present. The authenticator is asked only when storage holds
      // no token, and it is asked again on each such request.
      String token = savedToken == null ? this.authenticator.getToken() : savedToken;
      d_2.l(originalRequest, "request");
      new LinkedHashMap<>();
      // Requests are rebuilt from their parts. URL, method and body stay the same, and only the
      // headers change.
      n_2 url = originalRequest.a;
      String method = originalRequest.b;
      t_2 body = originalRequest.d;
      Map tags = (LinkedHashMap) (originalRequest.e.isEmpty() ? new LinkedHashMap<>() : q_2.d0(originalRequest.e));
      m_2.a_2 headers = originalRequest.c_3.l();
      String authorization = "Bearer " + token;
      d_2.l(authorization, "value");
      headers.a("Authorization", authorization);
      // A request without a URL fails here before reaching the chain.
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      m_2 builtHeaders = headers.c();
      byte[] emptyBytes = uc.b_2.a;
      Map immutableTags;
      // Non-empty tags are copied into a read-only map, so the outgoing request cannot be changed
      // through that map.
      if (tags.isEmpty()) {
         immutableTags = q_2.X();
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         d_2.k(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return realChain.a(new r_2(url, method, builtHeaders, body, immutableTags));
   }
}
