package t

import app.device.MacAddress

/**
 * A ZCL indication "[Zcl,Ind,<source>,<cluster>,<payload hex>,...]", read the way
 * MasterConnectCalls' matchers read it.
 */
class Frame(private val text: String) {
    // The payload field's hex, as bytes; a frame with fewer fields throws.
    fun content(): ByteArray = MacAddress(text.removePrefix("[").removeSuffix("]").split(",")[4]).bytes
}
