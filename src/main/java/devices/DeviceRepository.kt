/*
 * Holds the DeviceReader it is built with; declares no methods of its own.
 */
package devices

class DeviceRepository(val reader: DeviceReader)
