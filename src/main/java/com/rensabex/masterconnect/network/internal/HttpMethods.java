/*
 * Static HTTP helpers: a 30-second default timeout, the list of methods whose isUpdate() is false,
 * and a case-insensitive lookup from a method name to its Method constant.
 */
package com.rensabex.masterconnect.network.internal;

import androidx.camera.core.d_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.time.DurationUnit;

public final class HttpMethods {
   public static final long defaultTimeout;
   public static final ArrayList<Method> nonUpdateMethods;

   public static final Method fromValue(String value) {
      Objects.requireNonNull(Method.Companion);
      d_2.l(value, "value");
      for (Method method : Method.values()) {
         String candidate = method.getValue();
         Locale locale = Locale.ROOT;
         d_2.k(locale, "ROOT");
         // Locale.ROOT keeps the lowering independent of the device locale; under a Turkish
         // default locale, "OPTIONS" would lower to a dotless-i form and match nothing.
         String lower = value.toLowerCase(locale);
         d_2.k(lower, "this as java.lang.String).toLowerCase(locale)");
         if (d_2.d(candidate, lower)) {
            return method;
         }
      }

      // Reached for any name outside the six constants, such as "PATCH", so callers must expect
      // NoSuchElementException.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }

   static {
      kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
      defaultTimeout = kotlin.time.DurationKt.toDuration(30, DurationUnit.SECONDS);
      Method[] methods = Method.values();
      ArrayList<Method> readOnly = new ArrayList<>();

      for (Method method : methods) {
         if (!method.isUpdate()) {
            readOnly.add(method);
         }
      }

      // Built by walking Method.values() in declaration order, so it holds GET, HEAD and OPTIONS,
      // in that order.
      nonUpdateMethods = readOnly;
   }
}
