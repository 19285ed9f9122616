/*
 * The six HTTP methods this network layer knows, each with its lowercase name and whether it
 * changes server state. PUT, POST and DELETE do; GET, HEAD and OPTIONS do not. Because the names
 * are lowercase, lookups lower their input before comparing.
 */
package com.rensabex.masterconnect.network.internal;

enum Method {
   GET("get", false),
   HEAD("head", false),
   OPTIONS("options", false),
   PUT("put", true),
   POST("post", true),
   DELETE("delete", true);

   public static final Companion Companion = new Companion();
   private final boolean isUpdate;
   private final String value;

   Method(String value, boolean isUpdate) {
      this.value = value;
      this.isUpdate = isUpdate;
   }

   public final String getValue() {
      return value;
   }

   public final boolean isUpdate() {
      return isUpdate;
   }

   public static final class Companion {
   }
}
