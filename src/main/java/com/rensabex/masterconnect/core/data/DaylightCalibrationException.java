/*
 * Daylight-calibration failure reported through the BleError hierarchy.
 */
package com.rensabex.masterconnect.core.data;

import com.rensabex.masterconnect.core.ble.BleError;

public final class DaylightCalibrationException extends BleError {
}
