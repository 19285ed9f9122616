package configuration

/**
 * The scheme references an export or import resolves; MasterConnect's definitions provider serves
 * it. No caller reads a member of it yet.
 */
interface LocalSchemeReferenceLoader
