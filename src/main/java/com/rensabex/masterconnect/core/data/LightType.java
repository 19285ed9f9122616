/*
 * Classifies light products and answers role questions by membership in static lists built once
 * when the class loads. isMaster and isSlave test the MASTERS and SLAVES lists.
 * supportsHybridCommissioning combines those roles with the HYBRID_COMMISSIONING feature flag, so
 * its answer for a given type can change when the flag changes at runtime. The other lists group
 * the same constants by product family.
 */
package com.rensabex.masterconnect.core.data;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.MasterConnectFeatureFlags;

import java.util.List;

public enum LightType {
    SNS_210,
    SNS_410,
    SNH_210,
    LINEAR_WIRELESS_DRIVER,
    TRACK_WIRELESS_DRIVER,
    TW_WIRELESS_DRIVER,
    T_LED,
    WIRELESS_DRIVER,
    MINI_DRIVER,
    MC_ENGINE,
    GU_10,
    PAR_30;
    
    public static final Companion Companion = new Companion();
    /**
     * Static fields are initialised after the enum constants, so every constant referenced in
     * these lists already exists.
     */
    private static final List<LightType> CONFIGURATION_COMPATIBLE_ROOM_BASED_PRODUCTS = s_2.J(new LightType[]{SNS_410, LINEAR_WIRELESS_DRIVER, TRACK_WIRELESS_DRIVER, TW_WIRELESS_DRIVER, WIRELESS_DRIVER, MINI_DRIVER, MC_ENGINE});
    private static final List<LightType> COMPATIBLE_LED_ELECTRONICS_PRODUCTS = s_2.J(new LightType[]{SNS_210, SNH_210, SNS_410, LINEAR_WIRELESS_DRIVER, TRACK_WIRELESS_DRIVER, TW_WIRELESS_DRIVER, WIRELESS_DRIVER, MINI_DRIVER, MC_ENGINE});
    private static final List<LightType> COMPATIBLE_LAMPS = s_2.J(new LightType[]{GU_10, PAR_30, T_LED});
    private static final List<LightType> SNS_TYPES = s_2.J(new LightType[]{SNS_210, SNS_410, SNH_210, MC_ENGINE});
    private static final List<LightType> WDR_TYPES = s_2.J(new LightType[]{LINEAR_WIRELESS_DRIVER, TRACK_WIRELESS_DRIVER, TW_WIRELESS_DRIVER, WIRELESS_DRIVER, MINI_DRIVER});
    private static final List<LightType> LAMP_TYPES = s_2.J(new LightType[]{GU_10, PAR_30, T_LED});
    private static final List<LightType> MASTERS = s_2.I(SNS_210);
    private static final List<LightType> SLAVES = s_2.I(MINI_DRIVER);

    private LightType() {
    }

    public static final class Companion {
    }

    /**
     * The flag is checked first and short-circuits, so with the flag off every type returns false
     * whatever its role; with the flag on, a type in neither list also returns false.
     */
    public final boolean supportsHybridCommissioning() {
        return MasterConnectFeatureFlags.HYBRID_COMMISSIONING.isEnabled() && (isMaster() || SLAVES.contains(this));
    }

    public final boolean isMaster() {
        return MASTERS.contains(this);
    }

    /**
     * Mirrors isMaster for the SLAVES list; a type in neither list is neither master nor slave.
     */
    public final boolean isSlave() {
        return SLAVES.contains(this);
    }
}
