/*
 * Holds what light operations need; the scheme definition source is optional.
 */
package lights

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import schemes.SchemeDefinitionSource

/**
 * Light operations over the pipe; the SDK builds one plain and one with the scheme definitions.
 */
class LightOperations(
    val components: DelegatingComponents,
    val pipe: LightApi,
    val definitionSource: SchemeDefinitionSource?,
    val deviceRegistry: DeviceRegistry
) {
    /**
     * The plain variant takes the same collaborators in another order and sets definitionSource to
     * null.
     */
    constructor(pipe: LightApi, components: DelegatingComponents, deviceRegistry: DeviceRegistry) :
        this(components, pipe, null, deviceRegistry)
}
