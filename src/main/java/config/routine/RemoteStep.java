package config.routine;

/**
 * Marker interface with no methods. RemoteConfigurationStep implements it.
 */
public interface RemoteStep {
}
