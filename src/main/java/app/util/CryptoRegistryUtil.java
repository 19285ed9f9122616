/*
 * Shared static helpers, mostly for building provider registrations. Several append text to a
 * caller's StringBuilder and register the collected string with a Bouncy Castle
 * ConfigurableProvider through addAlgorithm; some then return a fresh builder so the caller can
 * start the next entry. Others join strings, run four SQL statements in order, parse interned
 * object identifiers, store XMSS^MT parameters in a map and mix integers as a rotated sum plus an
 * addend. The class has no fields, so each helper acts only on its arguments.
 */
package app.util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.Set;


import app.eventloop.ContextExceptionHandler;
import app.exception.ExceptionHandler;

import androidx.sqlite.db.SupportSQLiteDatabase;
import model.Descriptor;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.RIPEMD320Digest;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

/**
 * Small shared helpers for string building, provider registration and hashing.
 */
public final class CryptoRegistryUtil {

    /**
     * The OID is registered under key with name and alias joined as one string, so name "SHA256"
     * and alias "WITHRSA" give "SHA256WITHRSA".
     */
    public static void addOidAlias(String name, String alias, ConfigurableProvider provider, String key, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(key, oid, name + alias);
    }

    public static void appendAndRegister(StringBuilder sb, String text, ConfigurableProvider provider, String key) {
        sb.append(text);
        // The registered value is the whole builder content, including anything appended before
        // this call, and the builder keeps that content for later appends.
        provider.addAlgorithm(key, sb.toString());
    }

    public static void addOidNames(ASN1ObjectIdentifier oid, String first, String second, String third, String fourth) {
        oid.branch(first);
        oid.branch(second);
        oid.branch(third);
        oid.branch(fourth);
    }

    public static void addEntries(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
        // Statements run in argument order. If one throws, the later ones do not run, and this
        // method does not undo the earlier ones.
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    public static int appendSetSize(Set set, StringBuilder sb, String text) {
        // Returns the size as well, so the caller can use the count it just wrote; a set of 3 with
        // text " items" appends "3 items".
        int size = set.size();
        sb.append(size);
        sb.append(text);
        return size;
    }

    public static String appendErrorMessage(IOException exception, StringBuilder sb) {
        // StringBuilder appends the text "null" when the exception has no message.
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier oid, String suffix) {
        // The OID is rendered through its toString, which gives its dotted identifier form.
        return prefix + oid + suffix;
    }

    public static String concatTypes(String prefix, Descriptor first, String separator, Descriptor second) {
        return prefix + first + separator + second;
    }

    public static String appendWithChar(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean flag, char ch) {
        // A boolean appends as "true" or "false", so a true flag with ',' adds "true," to the
        // builder.
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendClassName(CipherParameters parameters, StringBuilder sb) {
        // This uses the runtime class's fully qualified name, so a subclass shows its own name;
        // null parameters throw NullPointerException.
        sb.append(parameters.getClass().getName());
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWith(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * The old builder keeps its content after registration; callers must use the returned empty
     * builder for the next entry.
     */
    public static StringBuilder flushAndRegister(StringBuilder sb, String first, String second, ConfigurableProvider provider, String key) {
        sb.append(first);
        sb.append(second);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder registerAndRestart(StringBuilder sb, String text, ConfigurableProvider provider, String value, String next) {
        sb.append(text);
        // Here the collected text is the key and value is what gets registered, the reverse of
        // appendAndRegister.
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder().append(next);
    }

    public static StringBuilder registerOidAndReset(StringBuilder sb, String text, ConfigurableProvider provider, String key, ASN1ObjectIdentifier oid) {
        sb.append(text);
        provider.addAlgorithm(key, oid, sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder registerThenStart(ConfigurableProvider provider, String key, String value, String next) {
        provider.addAlgorithm(key, value);
        return new StringBuilder().append(next);
    }

    public static StringBuilder registerPair(ConfigurableProvider provider, String key, String value, String key2, String value2) {
        provider.addAlgorithm(key, value);
        provider.addAlgorithm(key2, value2);
        return new StringBuilder();
    }

    /**
     * Builds a one-element iterator over a new ExceptionHandler. Any Throwable while building it
     * is rethrown as ServiceConfigurationError, with the original as the cause.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new ContextExceptionHandler[]{new ExceptionHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static ASN1ObjectIdentifier parseOid(String id) {
        // intern returns the shared instance for that identifier, so equal ids parsed twice give
        // the same object.
        return new ASN1ObjectIdentifier(id).intern();
    }

    public static void putXmssParameters(int height, int layers, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
        // Any existing entry for key is replaced by the new parameters.
        map.put(key, new XMSSMTParameters(height, layers, oid));
    }

    public static int hashMd4(int a, int b, int c, MD4Digest digest, int shift) {
        // The sum wraps on int overflow before the left rotation; a=1, b=2, c=5 with shift 4 gives
        // 8 rotated to 128.
        return Integer.rotateLeft(a + b + c, shift);
    }

    public static int hashRipemd160(int a, int b, int c, RIPEMD160Digest digest, int shift, int addend) {
        // addend is added after the rotation, not folded into the sum, and the result wraps like any int.
        return Integer.rotateLeft(a + b + c, shift) + addend;
    }

    public static int hashRipemd320(int a, int b, int c, RIPEMD320Digest digest, int shift, int addend) {
        // Works the same way as hashRipemd160; a=b=c=1 with shift 1 and addend 10 gives 3 rotated
        // to 6, then 6+10 = 16.
        return Integer.rotateLeft(a + b + c, shift) + addend;
    }

    public static int hashDate(Date date, int offset, int multiplier) {
        // The offset is added before multiplying, both with int wraparound; hash 7, offset 31 and
        // multiplier 17 give 38*17 = 646.
        return (date.hashCode() + offset) * multiplier;
    }

    public static int hashList(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static long combineLongs(long a, long b, long c, long d) {
        // Computes a*b + c + d with silent long overflow; 3, 4, 5, 6 gives 12+5+6 = 23.
        return (a * b) + c + d;
    }

    // Throws ClassCastException for any non-null value.
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
