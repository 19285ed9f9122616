/*
 * Supplies three lookups keyed by string id: device type schemes, configuration schemas and
 * supported devices.
 */
package schemes.lookup;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.ConfigurationSchema;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.DeviceTypeSchemes;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.SupportedDevices;

/**
 * Interface for accessing schemes.
 */

public interface SchemeSource {

    Lookup<DeviceTypeSchemes> get();

    Lookup<ConfigurationSchema> getConfigurationSchemas();

    Lookup<SupportedDevices> supportedDevicesAdapter();
}
