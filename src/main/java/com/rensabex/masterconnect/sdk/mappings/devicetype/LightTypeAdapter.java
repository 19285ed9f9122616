/*
 * Maps LightType constants to and from four-character string codes for Moshi, passing null through
 * in both directions. The two switches hold the same twelve code pairs, so any code that fromJson
 * reads is written back unchanged by toJson.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype;

import com.rensabex.masterconnect.core.data.LightType;

import kotlin.NoWhenBranchMatchedException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;


public final class LightTypeAdapter {
    @FromJson
    public final LightType fromJson(String string) {
        // Checked first because a switch on a null string throws NullPointerException.
        if (string == null) {
            return null;
        }
        // Matching is exact and case-sensitive. "000B" maps to LINEAR_WIRELESS_DRIVER, but "000b"
        // and any unlisted code, such as "0002", reach the default and throw
        // IllegalArgumentException instead of returning null.
        switch (string) {
            case "0000":
                return LightType.SNS_210;
            case "0001":
                return LightType.T_LED;
            case "0004":
                return LightType.MINI_DRIVER;
            case "0005":
                return LightType.WIRELESS_DRIVER;
            case "0006":
                return LightType.GU_10;
            case "0007":
                return LightType.PAR_30;
            case "0008":
                return LightType.SNS_410;
            case "0009":
                return LightType.SNH_210;
            case "000B":
                return LightType.LINEAR_WIRELESS_DRIVER;
            case "000C":
                return LightType.TRACK_WIRELESS_DRIVER;
            case "000D":
                return LightType.TW_WIRELESS_DRIVER;
            case "0015":
                return LightType.MC_ENGINE;
            default:
                throw new IllegalArgumentException("Light type " + string + " not implemented.");
        }
    }

    @ToJson
    public final String toJson(LightType lightType) {
        String code;
        if (lightType == null) {
            code = null;
        } else {
            // Any LightType constant without a case here throws NoWhenBranchMatchedException. A
            // new constant therefore needs a matching case in both switches to round-trip.
            switch (lightType) {
            case SNS_210:
                code = "0000";
                break;
            case SNS_410:
                code = "0008";
                break;
            case SNH_210:
                code = "0009";
                break;
            case LINEAR_WIRELESS_DRIVER:
                code = "000B";
                break;
            case TRACK_WIRELESS_DRIVER:
                code = "000C";
                break;
            case TW_WIRELESS_DRIVER:
                code = "000D";
                break;
            case T_LED:
                code = "0001";
                break;
            case WIRELESS_DRIVER:
                code = "0005";
                break;
            case MINI_DRIVER:
                code = "0004";
                break;
            case MC_ENGINE:
                code = "0015";
                break;
            case GU_10:
                code = "0006";
                break;
            case PAR_30:
                code = "0007";
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }
        }
        return code;
    }
}
