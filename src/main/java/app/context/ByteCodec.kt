/*
 * Decodes raw bytes as UTF-8; malformed sequences become replacement characters instead of errors.
 */
package app.context

/**
 * Device responses arrive as UTF-8 text, e.g. "[Zcl,Ind,S=0x1A2B.64,8,18010100000020FE]".
 */
object ByteCodec {
    fun decode(raw: ByteArray): String = String(raw, Charsets.UTF_8)
}
