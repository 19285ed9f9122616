package config.routine;

/**
 * Marker interface with no methods. CombinedConfigurationStep implements it.
 */
public interface CombinedStep {
}
