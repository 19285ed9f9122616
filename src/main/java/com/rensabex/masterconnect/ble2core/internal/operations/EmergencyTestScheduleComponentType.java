package com.rensabex.masterconnect.ble2core.internal.operations;

import com.google.android.gms.internal.mlkit_vision_barcode.g1_2;

/**
 * Each component type carries a fixed hex tag that is decided when the enum constant is built.
 */
public enum EmergencyTestScheduleComponentType {
    TIME(g1_2.c("0xE2")),
    INTERVAL(g1_2.c("0x20"));

    private static final pb.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    private final l6.m_2 hexString;

    /**
     * The tag is held as given and never changes after the constant is built.
     */
    private EmergencyTestScheduleComponentType(l6.m_2 hexString) {
        this.hexString = hexString;
    }
}
