/*
 * Supplies Moshi @FromJson and @ToJson methods that map the backup's light type codes to LightType
 * constants and back. Reading ignores letter case and rejects unknown codes, and each constant
 * written maps to a single fixed code.
 */
package com.rensabex.masterconnect.backup.internal.adapters;

import com.rensabex.masterconnect.core.data.LightType;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Maps light type string value to and from LightType.
 */
public final class LightTypeAdapter {
  @FromJson
  public final LightType fromJson(String jsonString) {
    if (jsonString == null) {
      return null;
    }
    switch (jsonString.toUpperCase(Locale.ROOT)) {
      case "WD": return LightType.WIRELESS_DRIVER;
      case "TW_WD": return LightType.TW_WIRELESS_DRIVER;
      case "LINEAR_WD": return LightType.LINEAR_WIRELESS_DRIVER;
      case "TRACK_WD": return LightType.TRACK_WIRELESS_DRIVER;
      case "SNS_210": return LightType.SNS_210;
      case "SNH_210": return LightType.SNH_210;
      case "SNS_410": return LightType.SNS_410;
      case "MINI_DRIVER": return LightType.MINI_DRIVER;
      case "GU_10": return LightType.GU_10;
      case "PAR_30": return LightType.PAR_30;
      case "MC_ENGINE": return LightType.MC_ENGINE;
      case "TLED": return LightType.T_LED;
    }
    // Any code not listed above, such as an empty string, throws rather than returning null.
    throw new IllegalArgumentException("Light type " + jsonString + " not implemented.");
  }

  @ToJson
  public final String toJson(LightType lightType) {
    if (lightType == null) {
      return null;
    }
    // This mirrors fromJson, so each constant written reads back as the same constant, for example
    // T_LED to "TLED" and back.
    switch (lightType) {
      case WIRELESS_DRIVER: return "WD";
      case TW_WIRELESS_DRIVER: return "TW_WD";
      case LINEAR_WIRELESS_DRIVER: return "LINEAR_WD";
      case TRACK_WIRELESS_DRIVER: return "TRACK_WD";
      case SNS_210: return "SNS_210";
      case SNH_210: return "SNH_210";
      case SNS_410: return "SNS_410";
      case MINI_DRIVER: return "MINI_DRIVER";
      case GU_10: return "GU_10";
      case PAR_30: return "PAR_30";
      case MC_ENGINE: return "MC_ENGINE";
      case T_LED: return "TLED";
    }
    // Reached only if LightType has a constant not listed in this switch.
    throw new NoWhenBranchMatchedException();
  }
}
