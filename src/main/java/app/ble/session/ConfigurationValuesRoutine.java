package app.ble.session;

/**
 * The configuration values routine handed to the configuration steps (GattSession implements it).
 * Its callers only hold and compare it, so it declares no members.
 */
public interface ConfigurationValuesRoutine {
}
