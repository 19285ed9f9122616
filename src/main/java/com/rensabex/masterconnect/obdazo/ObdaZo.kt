/*
 * Configures and builds a BLE client and creates its operations. Builder.build() fills each unset
 * dependency from the Context or a default, and wraps the chosen scanner in throttling and delay
 * layers for discovery. It then hands the GATT pool, factory, BLE adapter and permission checker
 * to a GattInitializer. The resulting ObdaZo turns each connect, disconnect, read, write or
 * observe request into a call object that gets this client and one shared Timeout, and whose
 * lambda starts at chain.next(). newBuilder() copies the configuration back into a Builder,
 * dropping the interceptor that build() prepends.
 */
package com.rensabex.masterconnect.obdazo

import android.bluetooth.BluetoothManager
import android.content.Context
import app.ble.BluetoothDevice2
import app.ble.BluetoothCharacteristicSpec
import app.ble.ConnectionSession
import app.ble.GattFactory
import app.ble.Logger
import ble.Subscribable
import app.ble.Operation
import app.ble.BluetoothScanner
import app.ble.Timeout
import app.ble.connection.AddressLockRegistry
import app.ble.connection.AndroidBleAdapter
import app.ble.connection.AndroidGattFactory
import app.ble.connection.BleCall
import app.ble.connection.CommissioningDependencies
import bluetooth.AndroidBleScanner
import bluetooth.BlePermissionChecker
import bluetooth.BlePermissions
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor
import com.rensabex.masterconnect.obdazo.internal.gatt.BleTaskCall
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import com.rensabex.masterconnect.obdazo.internal.gatt.specifics.Platform
import discovery.DelayedScanner
import discovery.DiscoveryScanner
import discovery.ImmediateScanner
import discovery.MockScanner
import discovery.ScanManager
import discovery.ScanRegistry
import discovery.ThrottledScanner
import executors.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ObdaZo(
    @JvmField val delegate: BluetoothScanner,
    @JvmField val logger: Logger,
    @JvmField val initializer: GattInitializer,
    @JvmField val permissionChecker: BlePermissions,
    @JvmField val executor: Executor,
    @JvmField val backgroundExecutor: ExecutorService,
    @JvmField val scheduler: ScheduledExecutorService,
    @JvmField val discoveryService: ScanManager,
    @JvmField val applicationInterceptors: List<Interceptor>,
    @JvmField val networkInterceptors: List<Interceptor>,
    @JvmField val timeouts: Timeout
) {
  class Builder {
    var backgroundExecutor: ExecutorService? = null
    var executor: Executor? = null
    var scheduler: ScheduledExecutorService? = null
    var delegate: BluetoothScanner? = null
    var logger: Logger? = null
    var gattFactory: GattFactory? = null
    /**
     * When left null, build() creates a new GattPool.
     */
    @JvmField var gattPool: GattPool? = null
    var permissionChecker: BlePermissions? = null
    /**
     * When left null, build() uses IdentityConnectionTransform.
     */
    @JvmField var adapter: ConnectionTransform? = null
    var discoveryService: ScanManager? = null
    /**
     * Fallback source for the scanner, permission checker and GATT factory. build() throws
     * NullPointerException for any of these that is neither set directly nor obtainable from this
     * Context.
     */
    var context: Context? = null
    /**
     * Handed to GattInitializer. The retryOnConnectionFailure property and newBuilder() read it
     * back through initializer.adaptEnabled.
     */
    @JvmField var retryOnConnectionFailure: Boolean = true
    /**
     * The four timeout defaults are read from Platform.instance when the Builder is created, not
     * when build() runs.
     */
    var connectTimeoutMillis: Long = Platform.instance.timeouts.connectTimeoutMillis
    var readTimeoutMillis: Long = Platform.instance.timeouts.readTimeoutMillis
    var writeTimeoutMillis: Long = Platform.instance.timeouts.writeTimeoutMillis
    var notificationTimeoutMillis: Long = Platform.instance.timeouts.notificationTimeoutMillis
    /**
     * build() copies both lists, so changes made to them after build() do not reach the built
     * instance.
     */
    @JvmField val applicationInterceptors: MutableList<Interceptor> = ArrayList()
    @JvmField val networkInterceptors: MutableList<Interceptor> = ArrayList()

    fun adapter(
        adapter: ConnectionTransform
    ) = apply { adapter.let { this.adapter = it } }

    fun gattFactory(
        gattFactory: GattFactory
    ) = apply { gattFactory.let { this.gattFactory = it } }

    fun build(): ObdaZo {
      // An explicit delegate wins. Otherwise the Context's BluetoothManager is wrapped in
      // AndroidBleScanner, and a null Context or a null system service ends in the exception.
      val scanner = delegate?: context
          ?.getSystemService(BluetoothManager::class.java)
          ?.let(::AndroidBleScanner)
          ?: throw NullPointerException("Either BluetoothManager or Context should be set.")

      val permissions: BlePermissions = permissionChecker ?: context
          ?.let(::BlePermissionChecker)
          ?: throw NullPointerException("Either PermissionChecker or Context should be set.")

      // Each default is a new object per build() call, so two builds without explicit executors
      // get separate thread pools and schedulers.
      val executor = executor ?: DirectExecutor()
      val backgroundExecutor = backgroundExecutor ?: Executors.newCachedThreadPool()
      val scheduler = scheduler ?: Executors.newSingleThreadScheduledExecutor()

      val gattFactory = gattFactory
          ?: context
              ?.let(::AndroidGattFactory)
              ?: throw NullPointerException("Either GattFactory or Context should be set.")
      val logger = logger ?: Logger.Default
      // The scanner chain is built even when a discovery service was supplied.
      val baseScanner: DiscoveryScanner =
          if (scanner.hasAdapter())
              // hasAdapter() is checked once, here. The chosen base scanner stays in place for the
              // life of this instance.
              ImmediateScanner(scanner, logger)
          else
              MockScanner(logger)
      // Layering from inside out: the base scanner, then ThrottledScanner, then DelayedScanner,
      // which is the only one ScanRegistry is given.
      val delayedScanner = DelayedScanner(
          ThrottledScanner(
              baseScanner,
              logger,
          ), logger,
      )
      val discoveryService =
          discoveryService
              ?: ScanManager(
                  ScanRegistry(delayedScanner),
                  logger
              )

      // This same pool goes to the commissioning dependencies and is exposed later as
      // ObdaZo.gattPool.
      val pool = gattPool ?: GattPool()

      // AndroidBleAdapter wraps the same scanner chosen above, so discovery and commissioning
      // share one scanner.
      val commissioningDependencies = CommissioningDependencies(
          pool,
          gattFactory,
          AndroidBleAdapter(scanner),
          permissions,
      )

      val adapter = adapter ?: ConnectionTransform.IdentityConnectionTransform()
      val connectionLock = AddressLockRegistry.instance

      // retryOnConnectionFailure and the connect timeout reach the initializer here. The remaining
      // timeouts only go into the Timeout passed to ObdaZo.
      val initializer = GattInitializer(
          commissioningDependencies,
          adapter,
          retryOnConnectionFailure,
          backgroundExecutor,
          connectTimeoutMillis,
          executor
      )

      // Arguments are positional and must follow the constructor's order. The resolved scanner
      // goes in as delegate.
      return ObdaZo(
          scanner,
          logger,
          initializer,
          permissions,
          executor,
          backgroundExecutor,
          scheduler,
          discoveryService,
          ArrayList<Interceptor>(applicationInterceptors).apply {
            // Prepends a fresh MacAddressCacheInterceptor ahead of any user interceptors.
            // newBuilder() removes index 0, relying on it being this one.
            add(0, MacAddressCacheInterceptor())
          },
          ArrayList<Interceptor>(networkInterceptors),
          Timeout(
              connectTimeoutMillis,
              readTimeoutMillis,
              writeTimeoutMillis,
              notificationTimeoutMillis
          )
          )
    }
  }

  val enabled: Boolean = true
  /**
   * Read from the initializer's cache rather than kept separately, so newBuilder() hands back what
   * the initializer actually holds.
   */
  @JvmField val gattFactory: GattFactory = initializer.cache.gattFactory
  val gattPool: GattPool = initializer.cache.pool
  /**
   * A getter, evaluated on each access rather than captured at construction.
   */
  val retryOnConnectionFailure: Boolean get() = initializer.adaptEnabled

  /**
   * Copies delegate, permissionChecker and gattFactory, so build() on the copy does not need a
   * Context. removeAt(0) below throws IndexOutOfBoundsException if this instance was constructed
   * directly with an empty applicationInterceptors list.
   */
  fun newBuilder(): Builder = Builder().also {
    it.executor = executor
    it.backgroundExecutor = backgroundExecutor
    it.scheduler = scheduler
    it.delegate = delegate
    it.discoveryService = discoveryService
    it.gattFactory(initializer.cache.gattFactory)
    it.gattPool = initializer.cache.pool
    it.logger = logger
    it.permissionChecker = permissionChecker
    it.adapter(initializer.connector)
    it.retryOnConnectionFailure = initializer.adaptEnabled
    // The first application interceptor is the built-in one that build() adds again.
    it.applicationInterceptors.addAll(applicationInterceptors.toMutableList().apply { removeAt(0) })
    it.networkInterceptors.addAll(networkInterceptors)
  }

  /**
   * Each call builds a new BleTaskCall with this client and timeouts. Its lambda captures the
   * device and enters the interceptors at chain.next().
   */
  fun newConnectCall(device: BluetoothDevice2): Operation<ConnectionSession> = BleTaskCall(this, timeouts) { chain, callback ->
    chain.next().connect(chain, device, callback)
  }

  fun newDisconnectCall(device: BluetoothDevice2): Operation<BluetoothDevice2> = BleTaskCall(this, timeouts) { chain, callback ->
    chain.next().disconnect(chain, device, callback)
  }

  /**
   * Observation uses BleCall and returns a Subscribable. Its callback is passed on as the
   * GattListener.
   */
  fun newObserveCall(device: BluetoothDevice2, characteristic: BluetoothCharacteristicSpec): Subscribable = BleCall(this, timeouts) { chain, callback ->
    chain.next().observeCharacteristic(chain, device, characteristic, callback)
  }

  fun newReadCharacteristicCall(device: BluetoothDevice2, characteristic: BluetoothCharacteristicSpec): Operation<ByteArray> = BleTaskCall(this, timeouts) { chain, callback ->
    chain.next().readCharacteristic(chain, device, characteristic, callback)
  }

  fun newWriteCharacteristicCall(device: BluetoothDevice2, characteristic: BluetoothCharacteristicSpec, value: ByteArray): Operation<ByteArray> = BleTaskCall(this, timeouts) { chain, callback ->
    chain.next().writeCharacteristic(chain, device, characteristic, value, callback)
  }

  /**
   * Returns a new BleInterceptor on every call, and all of them share this client's initializer,
   * discovery service and logger.
   */
  fun createInterceptor(): BleInterceptor = BleInterceptor(initializer, discoveryService, logger)
}
