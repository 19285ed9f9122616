/*
 * Helpers for building calls: callWithProviders chains a first call into a second call and a
 * three-argument function, and hexCode turns a small number into a two-letter hex code.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import com.google.android.gms.internal.mlkit_common.StdlibFunctions;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.AsyncCall;
import com.rensabex.masterconnect.core.ext.CallExtKt;
import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;

import app.functions.Function3;

public final class MasterConnectCallsKt {

    public final static <T, V, R> Call<R> callWithProviders(Call<T> first,
                                                             final Call<V> second,
                                                             final Function3<? super T, ? super V, ? super Boolean, ? extends Call<R>> func) {
        // The first call must be an AsyncCall, or the cast throws; its result is flat-mapped into
        // a continuation holding the second call and the function.
        return CallExtKt.flatMap(((AsyncCall) first).asCall(), new MasterConnectCallsKt$callWithProviders$2(second, func));
    }

    // 1 maps to FC, 2 to FD, any other value to FE minus the value.
    public final static String hexCode(int value) {
        String code;
        switch (value) {
            case 1:
                code = "FC";
                break;
            case 2:
                code = "FD";
                break;
            default:
                StdlibFunctions.checkRadix(16);
                // Example: 3 gives 254 minus 3, so toHexByte receives 251.
                code = NumberFunctionsKt.toHexByte(Integer.parseInt("FE", 16) - value);
        }
        return code;
    }
}
