/*
 * Makes gateway operations a DeviceOperations subtype without adding members of its own.
 */
package gateway;

import com.rensabex.masterconnect.ble2core.internal.operations.DeviceOperations;

public interface GatewayOperations extends DeviceOperations {
}
