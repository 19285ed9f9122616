/*
 * Decides whether an advertisement's raw bytes fit a set of byte-at-index rules.
 */
package filter

/**
 * Matches a raw advertisement package: each pair of filterData gives a byte index and the byte
 * expected there; a package too short for an index does not match.
 */
class ScanFilter(
    val filterData: Array<Pair<Int, Byte>>,
    val devices: List<String>?
) {
    /**
     * An empty filterData matches any package, and a negative index reads null and fails; for
     * example, the rule (0, 2) accepts the bytes 2, 9 but not 9, 2.
     */
    fun matches(rawAdvertisementPackage: ByteArray): Boolean =
        filterData.all { (index, value) -> rawAdvertisementPackage.getOrNull(index) == value }
}
