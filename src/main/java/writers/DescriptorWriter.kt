/*
 * Writes the same byte array it was built with into every target. The array is not copied here.
 */
package writers

import app.ble.BluetoothCharacteristicHolder

/** Sets a descriptor's value, e.g. the client configuration bits that switch notifications. */
class DescriptorWriter(private val value: ByteArray) : CharacteristicWriter<BluetoothCharacteristicHolder> {
    override fun write(target: BluetoothCharacteristicHolder) = target.setValue(value)
}
