package disconnection

import app.ble.BluetoothDevice2
import com.rensabex.masterconnect.obdazo.GattPool

/** A disconnect of device: its pooled session is closed and dropped from cache. */
class DisconnectTask(val cache: GattPool, val device: BluetoothDevice2)
