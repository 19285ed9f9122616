/*
 * Moshi adapter methods that map a ZclEndpoint to and from its number, written as a decimal
 * string.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

import java.util.Map;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.text.StringsKt;


public final class ZclEndpointJsonAdapter {
    /**
     * Parses the string as an int and keeps it only inside the short range. "242" gives
     * ENDPOINT_242. "65" parses but has no constant and throws "Unknown enum value for short: 65".
     * "40000" or "abc" throws "Invalid short value".
     */
    @FromJson
    public final ZclEndpoint fromJson(String string) {
        Short aValueOf;
        Intrinsics.checkNotNullParameter(string, "string");
        Integer parsed = StringsKt.toIntOrNull(string);
        if (parsed == null || -32768 > parsed || 32767 < parsed) {
            aValueOf = null;
        } else {
            aValueOf = (short) (int) parsed;
        }
        if (aValueOf != null) {
            ZclEndpoint.Companion.getClass();
            Map valueMap = ZclEndpoint.getValueMap();
            ZclEndpoint zclEndpoint = (ZclEndpoint) valueMap.get(Short.valueOf(aValueOf.shortValue()));
            if (zclEndpoint != null) {
                return zclEndpoint;
            } else {
                throw new JsonDataException("Unknown enum value for short: " + aValueOf.shortValue());
            }
        } else {
            String concat = "Invalid short value: ".concat(string);
            throw new JsonDataException(concat);
        }
    }

    /**
     * Writes the number as a string, so ENDPOINT_67 becomes "67", which fromJson reads back as the
     * same constant.
     */
    @ToJson
    public final String toJson(ZclEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return String.valueOf(endpoint.getValue());
    }
}
