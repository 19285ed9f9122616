package app.ble

/** How a GATT connection is opened: autoConnect waits for the device to appear instead of connecting at once. */
class ConnectionConfig(@JvmField val autoConnect: Boolean = false)
