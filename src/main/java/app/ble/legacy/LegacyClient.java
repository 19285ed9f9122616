/*
 * Deprecated final subclass of client.Client that adds no members.
 */
package app.ble.legacy;

@Deprecated
public final class LegacyClient extends client.Client {
}
