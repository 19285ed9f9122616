/*
 * Process-wide logger that fans each call out, in list order, to the loggers in the static list,
 * plus a nested per-tag logger that routes its calls back through that shared instance. Until
 * something assigns the list, it is empty and every call does nothing. Each fan-out method reads
 * the list reference once and then walks it, so assigning a new list affects only later calls. A
 * bounded, insertion-ordered map from strings to loggers is also held here as shared static state.
 */
package com.rensabex.masterconnect.log;

import androidx.camera.core.d_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import log.Logger2;

public final class Log4MasterConnect implements Logger2 {
   /**
    * Change the receivers by assigning a whole new list, because the default empty list cannot be
    * added to. The field is neither final nor volatile, so a list assigned on one thread is not
    * guaranteed to be seen at once by another.
    */
   public static List<Logger2> loggers = Collections.emptyList();
   public static final Log4MasterConnect INSTANCE = new Log4MasterConnect();
   public static final Map<String, Logger2> scopes;

   static {
      // Anonymous LinkedHashMap whose lookup and removal overrides answer false, null or the given
      // default when the key is not a String or the value is not a Logger2, without consulting the
      // map.
      scopes = new LinkedHashMap<String, Logger2>() {
         @Override
         public final boolean containsKey(Object key) {
            return key instanceof String ? super.containsKey((String)key) : false;
         }

         @Override
         public final boolean containsValue(Object value) {
            return value instanceof Logger2 ? super.containsValue((Logger2)value) : false;
         }

         @Override
         public final Logger2 get(Object key) {
            return key instanceof String ? super.get((String)key) : null;
         }

         @Override
         public final Logger2 getOrDefault(Object key, Logger2 defaultValue) {
            // Example: getOrDefault(42, fallback) returns fallback at once, while a String key
            // that is absent also yields fallback, via the superclass.
            return !(key instanceof String) ? defaultValue : (Logger2)super.getOrDefault((String)key, defaultValue);
         }

         @Override
         public final Logger2 remove(Object key) {
            return key instanceof String ? super.remove((String)key) : null;
         }

         @Override
         public final boolean remove(Object key, Object value) {
            return key instanceof String ? (value instanceof Logger2 ? super.remove((String)key, (Logger2)value) : false) : false;
         }

         // keeps at most 50 scoped loggers, dropping the oldest
         @Override
         public final boolean removeEldestEntry(Map.Entry<String, Logger2> eldest) {
            // Called after each insertion: once a put makes the size 51, the first-inserted entry
            // is evicted, bringing the size back to 50. The map is built without access ordering,
            // so reading an entry does not protect it from eviction.
            return super.size() > 50;
         }
      };
   }

   @Override
   public void logInfo(String message) {
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      // Nothing here catches exceptions, so a logger that throws keeps the call from reaching the
      // loggers after it in the list. Every fan-out method in this class behaves the same way.
      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logInfo(message);
      }

   }

   @Override
   public void logError(Throwable e, String message) {
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logError(e, message);
      }

   }

   @Override
   public void logErrorWithTag(String tag, Throwable e, String message) {
      d_2.l(tag, "tag");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logErrorWithTag(tag, e, message);
      }

   }

   @Override
   public void logHashMatch() {
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logHashMatch();
      }

   }

   @Override
   public void logDebug(String tag, String message) {
      d_2.l(tag, "tag");
      d_2.l(message, "message");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logDebug(tag, message);
      }

   }

   @Override
   public void logDiscovery(String message) {
      d_2.l(message, "message");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logDiscovery(message);
      }

   }

   @Override
   public void logTaggedError(String tag, Throwable error, String message) {
      d_2.l(tag, "tag");
      d_2.l(error, "error");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logTaggedError(tag, error, message);
      }

   }

   @Override
   public void logTagged(String tag, String message) {
      d_2.l(tag, "tag");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logTagged(tag, message);
      }

   }

   @Override
   public void logMessage(String message) {
      d_2.l(message, "message");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logMessage(message);
      }

   }

   @Override
   public void logThrowable(Throwable error, String message) {
      d_2.l(error, "error");
      Iterable<Logger2> all = loggers;
      d_2.k(all, "loggers");
      Iterator<Logger2> iterator = all.iterator();

      while(iterator.hasNext()) {
         Logger2 logger = iterator.next();
         logger.logThrowable(error, message);
      }

   }

   /**
    * Logger bound to one tag. Calls that carry no tag of their own go to the shared instance's
    * tagged variants with this tag, while calls that bring a tag pass it through and ignore the
    * bound one.
    */
   public static final class TaggedLogger implements Logger2 {
      public final String tag;

      public TaggedLogger(String tag) {
         this.tag = tag;
      }

      @Override
      public void logInfo(String message) {
         // A plain info message becomes a tagged message, so the shared receivers see it through
         // logTagged rather than logInfo.
         Log4MasterConnect.INSTANCE.logTagged(this.tag, message);
      }

      @Override
      public void logError(Throwable e, String message) {
         // The bound tag fills the tag argument; the error and the message pass on unchanged.
         Log4MasterConnect.INSTANCE.logErrorWithTag(this.tag, e, message);
      }

      @Override
      public void logErrorWithTag(String tag, Throwable e, String message) {
         d_2.l(tag, "tag");
         // Here the explicit tag wins over this.tag, as it also does in logDebug, logTaggedError
         // and logTagged.
         Log4MasterConnect.INSTANCE.logErrorWithTag(tag, e, message);
      }

      @Override
      public void logHashMatch() {
         // This call has no tag to attach, so it forwards unchanged, like logDiscovery.
         Log4MasterConnect.INSTANCE.logHashMatch();
      }

      @Override
      public void logDebug(String tag, String message) {
         d_2.l(tag, "tag");
         d_2.l(message, "message");
         Log4MasterConnect.INSTANCE.logDebug(tag, message);
      }

      @Override
      public void logDiscovery(String message) {
         d_2.l(message, "message");
         Log4MasterConnect.INSTANCE.logDiscovery(message);
      }

      @Override
      public void logTaggedError(String tag, Throwable error, String message) {
         d_2.l(tag, "tag");
         d_2.l(error, "error");
         Log4MasterConnect.INSTANCE.logTaggedError(tag, error, message);
      }

      @Override
      public void logTagged(String tag, String message) {
         d_2.l(tag, "tag");
         Log4MasterConnect.INSTANCE.logTagged(tag, message);
      }

      @Override
      public void logMessage(String message) {
         d_2.l(message, "message");
         // Unlike on the shared instance, a message logged here arrives as debug output under the
         // bound tag: logMessage("sync done") on a logger bound to "Backup" becomes
         // logDebug("Backup", "sync done").
         Log4MasterConnect.INSTANCE.logDebug(this.tag, message);
      }

      @Override
      public void logThrowable(Throwable error, String message) {
         d_2.l(error, "error");
         // A bare throwable is turned into a tagged error under the bound tag.
         Log4MasterConnect.INSTANCE.logTaggedError(this.tag, error, message);
      }
   }
}
