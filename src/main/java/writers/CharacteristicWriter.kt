/*
 * A single-method interface, so a lambda can supply the write step for any target type.
 */
package writers

/**
 * Puts the value to be written into a GATT attribute (characteristic or descriptor) just before
 * the write is sent.
 */
fun interface CharacteristicWriter<T> {
    fun write(target: T)
}
