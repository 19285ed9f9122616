/*
 * Empty marker type that LocalConfigurationStep implements; it declares no methods.
 */
package config.routine;

public interface ConfigurationStep {
}
