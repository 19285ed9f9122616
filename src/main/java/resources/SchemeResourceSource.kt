package resources

import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService

/**
 * The device schemes' resources as the SDK's services see them, on top of the scheme update service.
 * MasterConnect handed it the project data's resources (lightDataProvider.resources()), a member no
 * LightDataProvider in the tree declares: it now hands only the service. No member of this class is called.
 */
class SchemeResourceSource(val definitionsService: DeviceSchemeUpdateService)
