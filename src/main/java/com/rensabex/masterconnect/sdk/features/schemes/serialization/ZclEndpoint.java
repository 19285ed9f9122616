/*
 * Defines the four accepted endpoint numbers, each stored as a short. A static map from number to
 * constant lets ZclEndpointJsonAdapter turn a parsed short back into its constant.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

import zcl.ZclEndpointCompanion;

public enum ZclEndpoint {
    ENDPOINT_64((short) 64),
    ENDPOINT_67((short) 67),
    ENDPOINT_80((short) 80),
    ENDPOINT_242((short) 242);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ZclEndpointCompanion Companion = new ZclEndpointCompanion();
    private static final Map<Short, ZclEndpoint> values;

    private final short value;

    // Lookup table from the endpoint number to its constant.
    static {
        int capacity = MapsKt.mapCapacity($ENTRIES.size());
        // The capacity is raised to at least 16, and LinkedHashMap keeps the constants in
        // declaration order.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object entry : $ENTRIES) {
            // The short is autoboxed to a Short key, so lookups must also box a short: an Integer
            // 64 is not equal to a Short 64 and would find nothing.
            map.put(((ZclEndpoint) entry).value, entry);
        }
        values = map;
    }

    private ZclEndpoint(short value) {
        this.value = value;
    }

    public static final Map getValueMap() {
        Map map = values;
        return map;
    }

    public final short getValue() {
        short mvalue = value;
        return mvalue;
    }
}
