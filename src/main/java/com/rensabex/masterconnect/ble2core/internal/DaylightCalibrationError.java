/*
 * Marks daylight calibration failures as a BleError subtype with no extra state.
 */
package com.rensabex.masterconnect.ble2core.internal;

import com.rensabex.masterconnect.obdazo.BleError;

public final class DaylightCalibrationError extends BleError {}
