package schemes

import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService

/**
 * The device schemes' definitions as the SDK's services see them, on top of the scheme update service.
 * MasterConnect handed it the project data's definitions (lightDataProvider.definitions()), a member no
 * LightDataProvider in the tree declares: it now hands only the service. No member of this class is called.
 */
class SchemeDefinitionSource(val definitionsService: DeviceSchemeUpdateService)
