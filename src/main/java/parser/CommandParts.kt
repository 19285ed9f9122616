/*
 * Trims, drops one leading "[" and one trailing "]", then splits at every comma: "[a,b]" gives
 * ["a","b"], and "" gives one empty part.
 */
package parser

/**
 * The comma-separated parts of a command text such as "[Zcl,S,S=0x%s.64,0x0300,0001000700,144]",
 * without the enclosing brackets.
 */
class CommandParts(operation: String) {
    @JvmField
    val values: List<String> = operation.trim().removePrefix("[").removeSuffix("]").split(",")

    @JvmField
    val count: Int = values.size

    fun get(index: Int): String = values[index]
}
