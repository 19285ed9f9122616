/*
 * write passes the same value array to the target's setValue on every call and returns whatever
 * that returns.
 */
package requests

import app.ble.BluetoothCharacteristic
import writers.CharacteristicWriter

/** Sets the bytes a characteristic write sends. */
class WriteRequest(private val value: ByteArray) : CharacteristicWriter<BluetoothCharacteristic> {
    override fun write(target: BluetoothCharacteristic) = target.setValue(value)
}
