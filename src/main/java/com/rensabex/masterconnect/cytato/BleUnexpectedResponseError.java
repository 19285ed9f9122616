/*
 * Holds the raw bytes of a BLE response that was not expected and prints them as UTF-8 text after
 * the class name.
 */
package com.rensabex.masterconnect.cytato;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import com.rensabex.masterconnect.obdazo.BleError;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BleUnexpectedResponseError extends BleError {
    public final byte[] response;

    @Override
    public final String toString() {
        Object[] args = new Object[2];
        // The Kotlin simple name of the class.
        args[0] = Reflection.getOrCreateKotlinClass(BleUnexpectedResponseError.class).getSimpleName();
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue((Object)charset, "UTF_8");
        // Response bytes 4F 4B become OK, so toString gives "Class name:
        // BleUnexpectedResponseError \nResponse received: OK".
        args[1] = new String(response, charset);
        String formatted = String.format("Class name: %s \nResponse received: %s", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    public BleUnexpectedResponseError(byte[] bArr, String str, int i) {
        // If bit value 2 of i is set, str is ignored and the superclass gets a null message; an i
        // of 0 passes str through.
        super((i & 2) != 0 ? null : str, null);
        Intrinsics.checkNotNullParameter(bArr, "response");
        this.response = bArr;
    }
}
