package fixes

/**
 * The generic fixes of the device configurations, by ZCL cluster.
 */
data class SchemeFixes(
    val occupancyCluster: GenericFixes,
    val onOffCluster: List<FixGroup>,
    val powerCluster: List<FixGroup>
)
