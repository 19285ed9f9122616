/*
 * Lists two emergency-test schedule components, each keeping a MacAddress built by toNumberValue
 * from a hex text. The field is private and nothing shown here reads it.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import app.device.MacAddress;
import app.device.TextConversionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmergencyTestScheduleComponentType {
    TIME(TextConversionsKt.toNumberValue("0xE2")),
    INTERVAL(TextConversionsKt.toNumberValue("0x20"));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final MacAddress hexString;

    private EmergencyTestScheduleComponentType(MacAddress hexString) {
        this.hexString = hexString;
    }
}
