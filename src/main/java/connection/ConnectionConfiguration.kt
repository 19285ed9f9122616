package connection

/**
 * Connection settings of a CytatoPipe; enabled turns the connection-type restriction on.
 */
data class ConnectionConfiguration(val enabled: Boolean)
