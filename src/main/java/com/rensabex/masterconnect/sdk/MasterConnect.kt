/*
 * Wires the SDK's object graph in one constructor. It builds credentials and the remote pipe
 * first, then scheme definitions, then device, setup, grouping, scene, firmware and project
 * services over the shared LightApi pipe and the light-data-backed components. Cloud-side
 * collaborators for change tracking, login, import, export and cleanup are lazy and hang off one
 * IotChangeTracker and the remotePipe. Construction order matters because each service receives
 * already-built ones. The constructor also requires the pipe to be a CytatoPipe, since it casts it
 * to apply a ConnectionConfiguration.
 */
package com.rensabex.masterconnect.sdk

import app.pipe.PipeRelay
import accounts.AccountService
import cleanup.IotCleanup
import app.codec.Codec
import com.rensabex.masterconnect.ble2core.CytatoPipe
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.iot.backup.changes.DefaultIotChangeTracker
import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker
import com.rensabex.masterconnect.local.backup.LocalExporter
import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService
import com.rensabex.masterconnect.sdk.internal.MasterConnectCredentialsRepository
import app.core.sync.DelegatingComponents
import assets.AssetSource
import config.ProjectConfig
import devices.DeviceDetailsRepository
import devices.DeviceReader
import devices.DeviceRegistry
import devices.DeviceRepository
import discovery.DeviceDiscovery
import energy.EnergyService
import export.ExportOptions
import app.sync.DeviceSyncContext
import firmware.FirmwareService
import groups.GroupService
import importer.IotImporter
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.license.License
import app.license.LicenseProvider
import app.ble2.LightApi
import lights.LightOperations
import login.AccountLoginRoutine
import app.device.PipeHandler
import app.device.LightDataProvider
import app.device.RemotePipe
import app.device.SigningInfo
import app.device.Target
import networks.NetworkService
import app.stream.ParserFactory
import connection.ConnectionConfiguration
import projects.ProjectService
import resources.SchemeResourceSource
import scenes.SceneService
import schemes.DefinitionsProvider
import schemes.SchemeAssetSource
import schemes.SchemeDefinitionSource
import security.Security
import sensors.SensorService
import setup.DeviceSetup
import setup.SetupReader
import setup.SetupValidator
import setup.SetupWriter
import signing.SigningService
import startup.StartupHook
import app.tracking.StateTrackerBinding
import app.tracking.ChangeTrackerAdapter
import app.tracking.SecurityBinding
import app.tracking.TrackerHolder
import app.tracking.TrackerSecurityBinding
import updates.FirmwareUpdateService
import zones.ZoneService

class MasterConnect(
  val pipe: LightApi,
  lightDataProvider: LightDataProvider,
  remotePipeFactory: RemotePipe.Factory,
  val deviceStorage: ParserFactory,
  codec: Codec,
  val clock: Security,
  val licenseProvider: LicenseProvider,
  val projectConfig: ProjectConfig,
  assetSource: AssetSource
) {

  /**
   * Declared before the first init block, so Kotlin initializes it first and every service built
   * there receives this same instance.
   */
  val components = DelegatingComponents(lightDataProvider)
  val remotePipe: RemotePipe
  val deviceRegistry: DeviceRegistry
  val deviceDiscovery: DeviceDiscovery
  val lightOperations: LightOperations
  val deviceRepository: DeviceRepository
  val deviceDetailsRepository: DeviceDetailsRepository
  val setupReader: SetupReader
  val setupWriter: SetupWriter
  val setupValidator: SetupValidator
  val sensorService: SensorService
  val groupService: GroupService
  val zoneService: ZoneService
  val networkService: NetworkService
  /**
   * A second LightOperations built with the scheme definition source. projectService gets only
   * this one, groupService and networkService get lightOperations, and serviceComponents gets
   * both.
   */
  val schemeLightOperations: LightOperations
  val sceneService: SceneService
  val energyService: EnergyService
  /**
   * Built from lightDataProvider alone, and inside this class passed only to FirmwareService.
   * projectService below is a separate, fully wired instance.
   */
  val projectDataService: ProjectService
  val firmwareService: FirmwareService
  val firmwareUpdateService: FirmwareUpdateService
  val projectService: ProjectService
  val serviceComponents: DelegatingComponents
  val signingService: SigningService
  val accountService: AccountService
  val definitionsProvider: DefinitionsProvider
  val importSecurityBinding: SecurityBinding

  init {
    // One credentials repository fills both factory arguments, so both roles are served by the
    // same object.
    val repository = MasterConnectCredentialsRepository(components, codec)
    remotePipe = remotePipeFactory.create(repository, repository)
    val definitionsService = DeviceSchemeUpdateService(
      remotePipe,
      deviceStorage,
      assetSource,
      DeviceSchemeUpdateService.AppVariants(projectConfig.appVariant),
    )
    // refresh() is called once here, before the three scheme sources and DeviceSetup are built
    // over the same service.
    definitionsService.refresh()
    val definitionSource = SchemeDefinitionSource(definitionsService)
    val resourceSource = SchemeResourceSource(definitionsService)
    val assetsSource = SchemeAssetSource(definitionsService)
    // Built from the pipe alone and then shared by discovery, light operations, setup, grouping,
    // scene, firmware and project services, so it must exist before any of them.
    deviceRegistry = DeviceRegistry(pipe)
    deviceDiscovery = DeviceDiscovery(components, pipe, deviceRegistry)
    lightOperations = LightOperations(pipe, components, deviceRegistry)
    deviceRepository = DeviceRepository(DeviceReader(pipe))
    deviceDetailsRepository = DeviceDetailsRepository(pipe, deviceRepository)
    // One DeviceSetup is shared by setup reading, writing and validation, sensors, projects,
    // serviceComponents and definitionsProvider. setupWriter must precede groupService and
    // sceneService, and setupReader must precede zoneService and sceneService, because those
    // services take them as inputs.
    val deviceSetup = DeviceSetup(definitionsService, components, pipe, deviceRegistry, deviceDetailsRepository)
    setupReader = SetupReader(components, deviceSetup)
    setupWriter = SetupWriter(components, deviceRegistry, deviceSetup, deviceDetailsRepository)
    setupValidator = SetupValidator(components, deviceRegistry, deviceSetup, deviceDetailsRepository)
    sensorService = SensorService(components, deviceSetup)
    groupService = GroupService(pipe, components, deviceRepository, deviceRegistry, lightOperations, setupWriter)
    zoneService = ZoneService(components, pipe, deviceRegistry, groupService, setupReader)
    networkService = NetworkService(
      components,
      pipe,
      lightOperations,
      deviceRepository,
      sensorService,
      zoneService,
      groupService,
      deviceRegistry,
      setupValidator
    )
    schemeLightOperations = LightOperations(components, pipe, definitionSource, deviceRegistry)
    sceneService = SceneService(deviceRepository, components, pipe, deviceRegistry, setupReader, setupWriter)
    energyService = EnergyService()
    projectDataService = ProjectService(lightDataProvider)
    firmwareService = FirmwareService(projectDataService, pipe, lightDataProvider, deviceRegistry)
    Instant.now()
    firmwareUpdateService = FirmwareUpdateService(components, pipe, deviceRegistry, firmwareService)
    projectService = ProjectService(
      components,
      pipe,
      schemeLightOperations,
      sceneService,
      zoneService,
      groupService,
      deviceSetup,
      deviceRegistry,
      deviceRepository
    )
    // Wraps the first components together with the built services. The field at the top wraps only
    // lightDataProvider.
    serviceComponents = DelegatingComponents(
      components,
      pipe,
      lightOperations,
      deviceRegistry,
      deviceRepository,
      zoneService,
      deviceSetup,
      sceneService,
      schemeLightOperations
    )
    signingService = SigningService(components, codec, clock)
    accountService = AccountService(components)
    StartupHook()
    // Bundles the three scheme sources with deviceSetup and definitionsService. The importer and
    // exporters below pass this one object in two argument slots.
    definitionsProvider = DefinitionsProvider(definitionSource, assetsSource, resourceSource, deviceSetup, definitionsService)
    (pipe as CytatoPipe).withConfiguration(ConnectionConfiguration(false))
    // Needs accountService, signingService and clock, so it is built after them. iotImporter
    // reuses this instance.
    importSecurityBinding = SecurityBinding(accountService, signingService, clock)
  }

  /**
   * Created on first use and then shared by the login routine, importer, iotAccessor and both IoT
   * exporters. These lazy delegates are created only after the first init block runs, so that
   * block must not read them. backendValue() is passed here as is, while the exporters require it
   * to be non-null.
   */
  private val iotTracker: IotChangeTracker by lazy {
    DefaultIotChangeTracker(
      components,
      remotePipe,
      TrackerSecurityBinding(components, signingService, accountService, clock),
      projectConfig.backendValue()
    )
  }

  private val accountLoginRoutine by lazy {
    AccountLoginRoutine(components, remotePipe, accountService, iotTracker)
  }

  private val iotImporter by lazy {
    IotImporter(
      components,
      remotePipe,
      definitionsProvider,
      definitionsProvider,
      TrackerHolder(iotTracker),
      importSecurityBinding
    )
  }

  /**
   * iotCleanup reuses this same relay instead of building its own.
   */
  private val iotAccessor: PipeHandler by lazy {
    PipeRelay(components, remotePipe, StateTrackerBinding(accountService, iotTracker))
  }

  /**
   * requireNotNull throws IllegalArgumentException on first access when backendValue() is null.
   * Kotlin's lazy does not cache a failed initializer, so the next access runs it again.
   */
  private val iotExporter by lazy {
    val projectId = requireNotNull(projectConfig.backendValue())
    DeviceSyncContext(
      components,
      remotePipe,
      ExportOptions(projectId, projectConfig.scopes, false),
      definitionsProvider,
      definitionsProvider,
      ChangeTrackerAdapter(iotTracker)
    )
  }

  // Same as iotExporter, but with the export forced.
  private val forcingIotExporter by lazy {
    val projectId = requireNotNull(projectConfig.backendValue())
    DeviceSyncContext(
      components,
      remotePipe,
      ExportOptions(projectId, projectConfig.scopes, true),
      definitionsProvider,
      definitionsProvider,
      ChangeTrackerAdapter(iotTracker)
    )
  }

  private val iotCleanup by lazy {
    IotCleanup(components, remotePipe, iotAccessor)
  }

  /**
   * Same ExportOptions and non-null requirement as iotExporter, but built without remotePipe or a
   * change tracker.
   */
  private val localProjectExporter by lazy {
    val projectId = requireNotNull(projectConfig.backendValue())
    LocalExporter(
      components,
      ExportOptions(projectId, projectConfig.scopes, false),
      definitionsProvider,
      definitionsProvider
    )
  }

  init {
    10.toDuration(DurationUnit.SECONDS)
  }

  /**
   * getLicenses() runs only from inside the lambda handed to call, not directly in this method.
   */
  fun licenses(): Call<List<License>> {
    return call {
      licenseProvider.getLicenses()
    }
  }

  /**
   * Loads the current selection, then the signing info for its project and account. Fails with
   * IllegalArgumentException when either is not selected.
   */
  fun newLoadCurrentSigningInfoCall(): Call<SigningInfo> {
    // The status loaded here is fed into the flatMap lambda, and the Call returned by fetchRange
    // becomes the method's result.
    return components.sensorData.fetchStatus()
      .flatMap {
        // A project whose target is not Target.Local makes the cast on the next line throw
        // ClassCastException.
        val project = requireNotNull(it.project)
        // The selected project's local id is the key for the lookup.
        val projectId = (project.target as Target.Local).value
        val account = requireNotNull(it.account)
        val accountId = account.id
        components.energyState.fetchRange(projectId, accountId)
      }
  }
}
