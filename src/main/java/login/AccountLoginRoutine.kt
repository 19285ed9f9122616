package login

import accounts.AccountService
import app.device.LightDataProvider
import app.device.RemotePipe
import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker

/**
 * Logs an account in to the IoT backend; MasterConnect builds it on first use.
 */
class AccountLoginRoutine(
  val localPipe: LightDataProvider,
  val remotePipe: RemotePipe,
  val accountService: AccountService,
  val iotTracker: IotChangeTracker
)
