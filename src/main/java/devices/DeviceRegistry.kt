/*
 * Holds the light pipe it is built with; declares no methods of its own.
 */
package devices

import app.ble2.LightApi

class DeviceRegistry(val pipe: LightApi)
