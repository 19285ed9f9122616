package com.rensabex.masterconnect.room.internal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rensabex.masterconnect.room.internal.triggers.ProjectUpdateTriggersKt;

import dependencies.Dependencies;

import helper.TransactionHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lazy.LazyValue;

import app.device.LightDataProvider;

import repository.AccountRepository;
import repository.AccountRoomLinkRepository;
import repository.GatewayRepository;
import repository.GroupRepository;
import repository.ProjectRepository;
import repository.SensorRepository;
import repository.SwitchRepository;

import androidx.sqlite.db.SupportSQLiteDatabase;

import transaction.TransactionRunner;

/**
 * Holds one database and one repository per kind, each kept in a LazyValue and obtained only
 * through getValue.
 */
public final class RoomRepositoryProvider implements LightDataProvider {
  public final Dependencies dependencies;
  public final LazyValue database;
  public final TransactionHelper transactionHelper;
  public final ExecutorService singleThreadExecutor;
  public final Executor cachedThreadPool;
  public final LazyValue transactionRunner;
  public final LazyValue accountRepository;
  public final LazyValue groupRepository;
  public final LazyValue zoneRepository;
  public final LazyValue sensorRepository;
  public final LazyValue lightRepository;
  public final LazyValue gatewayRepository;
  public final LazyValue projectRepository;
  public final LazyValue daylightAreaRepository;
  public final LazyValue energyReportRepository;
  public final LazyValue stateRepository;
  public final LazyValue switchRepositoryLazy;
  public final LazyValue zgpPairingsRepository;
  public final LazyValue configurationRepository;
  public final LazyValue iotBackupMetadataRepository;
  public final LazyValue emergencyTestResultRepository;
  public final LazyValue emergencyTestScheduleRepository;

  public RoomRepositoryProvider(Context context, Dependencies dependencies) {
    // Each provider instance creates its own single-thread executor and cached pool, so a second
    // instance starts a separate pair.
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    ContextDatabaseBuilderFactory builderFactory = new ContextDatabaseBuilderFactory(context);
    // The builder factory and dependencies are captured here; the database is obtained from this
    // LazyValue through getDatabase.
    LazyValue database = kotlin.a_2.a(new RoomPipe$1(builderFactory, dependencies));
    // Fields are assigned before the lazy initializers below are given this, so those initializers
    // can read them.
    this.dependencies = dependencies;
    this.singleThreadExecutor = singleThreadExecutor;
    this.cachedThreadPool = cachedThreadPool;
    this.database = database;
    transactionHelper = new TransactionHelper(dependencies);
    // Each initializer receives this provider and reaches the database and runner through the
    // static accessors below.
    transactionRunner = kotlin.a_2.a(new RoomPipe$transactionRunner$2(this));
    accountRepository = kotlin.a_2.a(new RoomPipe$accountRepository$2(this));
    groupRepository = kotlin.a_2.a(new RoomPipe$groupRepository$2(this));
    zoneRepository = kotlin.a_2.a(new RoomPipe$zoneRepository$2(this));
    daylightAreaRepository = kotlin.a_2.a(new RoomPipe$daylightAreaRepository$2(this));
    energyReportRepository = kotlin.a_2.a(new RoomPipe$energyReportRepository$2(this));
    lightRepository = kotlin.a_2.a(new RoomPipe$lightRepository$2(this));
    gatewayRepository = kotlin.a_2.a(new RoomPipe$gatewayRepository$2(this));
    projectRepository = kotlin.a_2.a(new RoomPipe$projectRepository$2(this));
    stateRepository = kotlin.a_2.a(new RoomPipe$stateRepository$2(this));
    switchRepositoryLazy = kotlin.a_2.a(new RoomPipe$switchRepository$2(this));
    sensorRepository = kotlin.a_2.a(new RoomPipe$sensorRepository$2(this));
    zgpPairingsRepository = kotlin.a_2.a(new RoomPipe$zgpPairingsRepository$2(this));
    configurationRepository = kotlin.a_2.a(new RoomPipe$configurationRepository$2(this));
    iotBackupMetadataRepository = kotlin.a_2.a(new RoomPipe$iotBackupMetadataRepository$2(this));
    emergencyTestResultRepository = kotlin.a_2.a(new RoomPipe$emergencyTestResultRepository$2(this));
    emergencyTestScheduleRepository = kotlin.a_2.a(new RoomPipe$emergencyTestScheduleRepository$2(this));
  }

  // Accessors used by the lazy initializers
  public static final MasterConnectDatabase getDatabase(RoomRepositoryProvider provider) {
    // The cast expects the database LazyValue to hold a MasterConnectDatabase.
    return (MasterConnectDatabase) provider.database.getValue();
  }

  public static final TransactionRunner getTransactionRunner(RoomRepositoryProvider provider) {
    return (TransactionRunner) provider.transactionRunner.getValue();
  }

  @Override
  public final ProjectRepository getProjectRepository() {
    return (ProjectRepository) projectRepository.getValue();
  }

  @Override
  public final GroupRepository getGroupRepository() {
    return (GroupRepository) groupRepository.getValue();
  }

  @Override
  public final AccountRepository getAccountRepository() {
    return (AccountRepository) accountRepository.getValue();
  }

  @Override
  public final GatewayRepository getGatewayRepository() {
    return (GatewayRepository) gatewayRepository.getValue();
  }

  @Override
  public final SensorRepository getSensorRepository() {
    return (SensorRepository) sensorRepository.getValue();
  }

  @Override
  public final AccountRoomLinkRepository getStateRepository() {
    return (AccountRoomLinkRepository) stateRepository.getValue();
  }

  /**
   * The field is named switchRepositoryLazy, unlike the other repository fields.
   */
  @Override
  public final SwitchRepository getSwitchRepository() {
    return (SwitchRepository) switchRepositoryLazy.getValue();
  }
}
