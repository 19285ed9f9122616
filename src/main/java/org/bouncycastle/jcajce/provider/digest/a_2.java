/*
 * Groups two kinds of helper: k formats an array into a StringBuilder, while j, i and f build a
 * field's property map, where j changes the caller's map and f snapshots it.
 */
package org.bouncycastle.jcajce.provider.digest;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Not BouncyCastle: the name R8 gave some merged helpers. Each member does what its callers
 * (data classes' toString methods, ML Kit's encoders) inline.
 */
public final class a_2 {

    /** Appends the array's contents, then the next label, e.g. "[1, 2], next=". */
    public static void k(byte[] value, StringBuilder sb, String next) {
        // Arrays.toString writes "null" for a null array rather than throwing.
        sb.append(Arrays.toString(value));
        sb.append(next);
    }

    /**
     * firebase-encoders' FieldDescriptor.Builder.withProperty and build, merged: puts the field's
     * protobuf tag annotation into the field's property map under the annotation's type, and returns
     * the properties the descriptor is built with. The callers pass each argument twice and keep
     * no result.
     */
    public static Map<Class<?>, Object> j(Annotation property, Map<Class<?>, Object> properties,
            Annotation sameProperty, Map<Class<?>, Object> sameProperties) {
        // Keyed by annotation type, so a second annotation of the same type replaces the first; a
        // null property throws before anything is put.
        properties.put(property.annotationType(), property);
        return f(properties);
    }

    /** The same step under the name of ML Kit's barcode shading. */
    public static Map<Class<?>, Object> i(Annotation property, Map<Class<?>, Object> properties,
            Annotation sameProperty, Map<Class<?>, Object> sameProperties) {
        return j(property, properties, sameProperty, sameProperties);
    }

    /** An unmodifiable copy of a field's properties, as a FieldDescriptor keeps them. */
    public static Map<Class<?>, Object> f(Map<Class<?>, Object> properties) {
        // Copying first means later changes to properties never reach the returned map.
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
