/*
 * Creates two executors, a database kept behind a Kotlin lazy, and a set of repository lazies,
 * then serves the LightDataProvider getters by reading one lazy and casting its value to the
 * interface type. Each repository factory receives this provider and reaches the shared database
 * and transaction runner through getDatabase and getTransactionRunner. Nothing is built until
 * something is first read. Nine of the lazies throw IllegalStateException instead of producing a
 * value, so the getters backed by the gateway, sensor and switch lazies throw when called.
 */
package com.rensabex.masterconnect.room.internal;

import android.content.Context;

import app.call.DataMapper;
import app.codec.Codec;
import app.transaction.TransactionRunner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import api.LightStatusQuery;
import api.NetworkQuery;
import api.SceneQuery;
import app.api.DeviceApi;
import app.api.ItemsQuery;
import app.api.RangeQuery;
import app.api.StatusQuery;
import app.device.LightDataProvider;

/**
 * Holds one database and one repository per kind, each kept in a Lazy and obtained only
 * through getValue.
 */
public final class RoomRepositoryProvider implements LightDataProvider {
  public final Codec dependencies;
  public final Lazy database;
  public final DataMapper transactionHelper;
  /**
   * Runs submitted tasks one at a time in submission order, and is created anew for each provider
   * instance.
   */
  public final ExecutorService singleThreadExecutor;
  /**
   * Starts threads as tasks need them and reuses idle ones; it holds the same pool as
   * singleThreadExecutor's sibling local, typed only as Executor.
   */
  public final Executor cachedThreadPool;
  /**
   * Private, so other classes reach the runner only through getTransactionRunner, which forces the
   * lazy on first use.
   */
  private final Lazy transactionRunner;
  public final Lazy accountRepository;
  public final Lazy groupRepository;
  public final Lazy zoneRepository;
  public final Lazy sensorRepository;
  public final Lazy lightRepository;
  public final Lazy gatewayRepository;
  public final Lazy projectRepository;
  public final Lazy daylightAreaRepository;
  public final Lazy energyReportRepository;
  public final Lazy stateRepository;
  public final Lazy switchRepositoryLazy;
  public final Lazy zgpPairingsRepository;
  public final Lazy configurationRepository;
  public final Lazy iotBackupMetadataRepository;
  public final Lazy emergencyTestResultRepository;
  public final Lazy emergencyTestScheduleRepository;

  public RoomRepositoryProvider(Context context, Codec dependencies) {
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    ContextDatabaseBuilderFactory builderFactory = new ContextDatabaseBuilderFactory(context);
    // The builder factory and dependencies are captured here; the database is obtained from this
    // Lazy through getDatabase.
    Lazy database = LazyKt.lazy(new MasterConnectDatabaseProvider(builderFactory, dependencies));
    this.dependencies = dependencies;
    this.singleThreadExecutor = singleThreadExecutor;
    this.cachedThreadPool = cachedThreadPool;
    this.database = database;
    // Unlike the lazies, this helper is built eagerly during construction from the same
    // dependencies.
    transactionHelper = new DataMapper(dependencies);
    // Each initializer receives this provider and reaches the database and runner through the
    // accessors below.
    transactionRunner = LazyKt.lazy(new TransactionRunnerFactory(this));
    accountRepository = LazyKt.lazy(new AccountRepositoryFactory(this));
    groupRepository = LazyKt.lazy(new GroupRepositoryFactory(this));
    // A lazy built by notInThisBuild throws when read, so any caller that reaches this field fails
    // with an IllegalStateException naming it.
    zoneRepository = LazyKt.lazy(notInThisBuild("zoneRepository"));
    daylightAreaRepository = LazyKt.lazy(notInThisBuild("daylightAreaRepository"));
    energyReportRepository = LazyKt.lazy(notInThisBuild("energyReportRepository"));
    lightRepository = LazyKt.lazy(new LightRepositoryFactory(this));
    gatewayRepository = LazyKt.lazy(notInThisBuild("gatewayRepository"));
    projectRepository = LazyKt.lazy(new ProjectRepositoryFactory(this));
    stateRepository = LazyKt.lazy(new StateRepositoryFactory(this));
    switchRepositoryLazy = LazyKt.lazy(notInThisBuild("switchRepository"));
    sensorRepository = LazyKt.lazy(notInThisBuild("sensorRepository"));
    zgpPairingsRepository = LazyKt.lazy(new ZgpPairingsRepositoryFactory(this));
    configurationRepository = LazyKt.lazy(notInThisBuild("configurationRepository"));
    iotBackupMetadataRepository = LazyKt.lazy(notInThisBuild("iotBackupMetadataRepository"));
    emergencyTestResultRepository = LazyKt.lazy(notInThisBuild("emergencyTestResultRepository"));
    emergencyTestScheduleRepository = LazyKt.lazy(new EmergencyTestScheduleRepositoryFactory(this));
  }

  // Accessors used by the lazy initializers
  public final MasterConnectDatabase getDatabase() {
    // The cast expects the database Lazy to hold a MasterConnectDatabase.
    return (MasterConnectDatabase) database.getValue();
  }

  /**
   * Kotlin's default lazy is synchronized, so the runner is built once even if several threads
   * call this first at the same time.
   */
  public final TransactionRunner getTransactionRunner() {
    return (TransactionRunner) transactionRunner.getValue();
  }

  @Override
  public final RangeQuery getEnergyState() {
    // Returns the project repository viewed as a RangeQuery; the cast succeeds only if
    // ProjectRepositoryFactory builds an object of that type.
    return (RangeQuery) projectRepository.getValue();
  }

  @Override
  public final ItemsQuery getTimerConfig() {
    return (ItemsQuery) groupRepository.getValue();
  }

  @Override
  public final DeviceApi getColorSettings() {
    return (DeviceApi) accountRepository.getValue();
  }

  @Override
  public final NetworkQuery getNetworkInfo() {
    // The gateway lazy always throws, so this call throws IllegalStateException instead of
    // returning.
    return (NetworkQuery) gatewayRepository.getValue();
  }

  @Override
  public final LightStatusQuery getLightStatus() {
    // Backed by the sensor lazy, which throws, so this call never returns a value.
    return (LightStatusQuery) sensorRepository.getValue();
  }

  @Override
  public final StatusQuery getSensorData() {
    return (StatusQuery) stateRepository.getValue();
  }

  @Override
  public final SceneQuery getSceneSettings() {
    // Backed by the switch lazy, which throws, so this call also fails with IllegalStateException.
    return (SceneQuery) switchRepositoryLazy.getValue();
  }

  /**
   * The other repositories' factories (*RepositoryFactory, the lazies' bodies) build repository
   * classes and read DAOs that no file of this build has: such a lazy reports that when first read.
   */
  private static Function0<Object> notInThisBuild(String repository) {
    // Kotlin's lazy stores no value when its initializer throws, so each later getValue runs this
    // lambda again and throws again.
    return () -> {
      throw new IllegalStateException("The " + repository + " is not in this build");
    };
  }
}
