package fixes

/**
 * The occupancy cluster's fixes, for the occupancy masters and for the occupancy slaves.
 */
data class GenericFixes(
    val occupancyMastersFixes: List<FixGroup>,
    val occupancySlavesFixes: List<FixGroup>
)
