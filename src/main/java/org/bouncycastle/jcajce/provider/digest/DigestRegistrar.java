/*
 * addProperty and putProperty are interchangeable: each passes its four arguments straight to
 * a_2.j, which puts the annotation into properties under its annotation type and returns an
 * unmodifiable copy taken after that put.
 */
package org.bouncycastle.jcajce.provider.digest;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Not BouncyCastle: further names the encoders use for {@link a_2#j}, the field descriptor's
 * property step.
 */
public final class DigestRegistrar {

    public static Map<Class<?>, Object> addProperty(Annotation property,
            Map<Class<?>, Object> properties, Annotation sameProperty,
            Map<Class<?>, Object> sameProperties) {
        return a_2.j(property, properties, sameProperty, sameProperties);
    }

    public static Map<Class<?>, Object> putProperty(Annotation property,
            Map<Class<?>, Object> properties, Annotation sameProperty,
            Map<Class<?>, Object> sameProperties) {
        return a_2.j(property, properties, sameProperty, sameProperties);
    }
}
