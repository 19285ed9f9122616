package security

/** The SDK's security settings, handed to the signing service and the security bindings; no member is called. */
class Security
