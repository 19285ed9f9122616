package app.encode;

/**
 * A logging message that an encoder of this package takes; no file gives its fields, so it has
 * none, like its neighbours.
 */
public final class MessageTypeDNine {
}
