package com.rensabex.masterconnect.cytato;

import androidx.camera.core.Intrinsics;

import kotlin.text.StringsKt;

import com.rensabex.masterconnect.obdazo.BleError;

import reflection.ClassReference;
import reflection.ReflectionFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BleUnexpectedResponseError extends BleError {
    public final byte[] response;

    @Override
    public final String toString() {
        Object[] args = new Object[2];
        Class jClass = ((ClassReference) ReflectionFactory.getOrCreateKotlinClass(BleUnexpectedResponseError.class)).jClass;
        // Resolves the Kotlin simple name of the class
        String simpleName = "Array";
        String arrayName = null;
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String localName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    // The method or constructor name and the following $ are stripped from a local
                    // class name, leaving only the class's own name.
                    simpleName = StringsKt.substringAfter(localName, enclosingMethod.getName() + "$");
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor == null) {
                        simpleName = StringsKt.substringAfter(localName, '$');
                    } else {
                        simpleName = StringsKt.substringAfter(localName, enclosingConstructor.getName() + "$");
                    }
                }
            } else if (!jClass.isArray()) {
                // A mapped name from simpleNames takes priority. For this top-level class,
                // getSimpleName is used when no mapping exists.
                simpleName = (String) ClassReference.simpleNames.get(jClass.getName());
                if (simpleName == null) {
                    simpleName = jClass.getSimpleName();
                }
            } else {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String componentName = (String) ClassReference.simpleNames.get(componentType.getName());
                    if (componentName != null) {
                        // For example, a primitive component mapped to "Int" gives "IntArray".
                        arrayName = componentName + "Array";
                    }
                }
                if (arrayName != null) {
                    simpleName = arrayName;
                }
            }
        } else {
            // An anonymous class has no name, so %s prints "null".
            simpleName = arrayName;
        }
        args[0] = simpleName;
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue((Object)charset, "UTF_8");
        args[1] = new String(response, charset);
        String formatted = String.format("Class name: %s \nResponse received: %s", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    public BleUnexpectedResponseError(byte[] bArr, String str, int i) {
        // If bit 2 of i is set, str is ignored and the message is null.
        super((i & 2) != 0 ? null : str, null);
        Intrinsics.checkNotNullParameter(bArr, "response");
        this.response = bArr;
    }
}
