package configuration

/**
 * The local device configurations an export or import reads; MasterConnect's definitions provider
 * serves it. No caller reads a member of it yet.
 */
interface LocalConfigurationManager
