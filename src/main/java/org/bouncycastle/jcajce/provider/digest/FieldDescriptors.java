/*
 * build passes everything straight to a_2.j, so the caller's properties map gains the annotation
 * in place while the returned map is a separate unmodifiable copy.
 */
package org.bouncycastle.jcajce.provider.digest;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Not BouncyCastle: another name the encoders use for {@link a_2#j}, the field descriptor's
 * property step.
 */
public final class FieldDescriptors {

    public static Map<Class<?>, Object> build(Annotation property, Map<Class<?>, Object> properties,
            Annotation sameProperty, Map<Class<?>, Object> sameProperties) {
        return a_2.j(property, properties, sameProperty, sameProperties);
    }
}
