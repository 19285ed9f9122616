package cleanup

import app.device.LightDataProvider
import app.device.PipeHandler
import app.device.RemotePipe

/**
 * Removes a project's data from the IoT backend through the same accessor as MasterConnect's
 * access; MasterConnect builds it on first use.
 */
class IotCleanup(val localPipe: LightDataProvider, val remotePipe: RemotePipe, val iotAccessor: PipeHandler)
