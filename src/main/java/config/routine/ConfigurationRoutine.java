package config.routine;

/**
 * Marker interface with no methods. DefaultConfigurationRoutine implements it; the configuration
 * steps hold one.
 */
public interface ConfigurationRoutine {
}
