package schemes

import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService

/**
 * The device schemes' assets as the SDK's services see them, on top of the scheme update service.
 * MasterConnect handed it the project data's assets (lightDataProvider.assets()), a member no
 * LightDataProvider in the tree declares: it now hands only the service. No member of this class is called.
 */
class SchemeAssetSource(val definitionsService: DeviceSchemeUpdateService)
