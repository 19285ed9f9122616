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

  /**
   * Supplies the Room builder for the database LazyValue.
   */
  public interface DatabaseBuilderFactory {
    RoomDatabase.Builder createBuilder();
  }

  /**
   * onCreate creates every trigger; onOpen repeats only the project trigger creation.
   */
  public static final class TriggerCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
      SupportSQLiteDatabase sqlDatabase = db;
      // Create the trigger to add a default zone when a group is created
      sqlDatabase.execSQL("\n    CREATE TRIGGER default_zone AFTER INSERT ON groups\n    BEGIN\n        \n    INSERT INTO zones(name,group_id,zcl_zone_id,is_auto_created,task_level,created_at,updated_at,updated_by) VALUES(NULL,NEW.id,0,1,100,(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),NULL)\n;\n    END\n");
      // Sets the group's task_level to the TaskLevel property of type 0 in the newly applied
      // configuration. The inner IFNULL covers a NULL value and the outer one covers no matching
      // row, which includes a NULL configuration, so the fallback is 100 either way.
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_task_level AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        UPDATE `groups` SET `task_level` = IFNULL(\n            (\n                SELECT IFNULL(configuration_properties.value, 100)\n                FROM configuration_properties\n                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n                WHERE configurations.id = NEW.last_applied_configuration\n                    AND configuration_properties.key = 'TaskLevel'\n                    AND configuration_properties.type = 0\n            ),\n            100\n        ) WHERE groups.id = NEW.id;\n    END\n");
      // Zones of the group take the group's new configuration, not their own, with the same
      // fallback of 100.
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_task_level AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        UPDATE `zones` SET `task_level` = IFNULL(\n            (\n                SELECT IFNULL(configuration_properties.value, 100)\n                FROM configuration_properties\n                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n                WHERE configurations.id = NEW.last_applied_configuration\n                    AND configuration_properties.key = 'TaskLevel'\n                    AND configuration_properties.type = 0\n            ),\n            100\n        ) WHERE zones.group_id = NEW.id;\n    END\n");
      // Delete configurations that are no longer referenced
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_delete_last_applied_configuration AFTER DELETE ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      // When a group is updated to the same value, the row itself still references OLD, so nothing
      // is deleted.
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_delete_last_applied_configuration AFTER DELETE ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      // The same rule applies when a zone's last_applied_configuration changes.
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      // Lights reference configurations through configuration_id rather than
      // last_applied_configuration, but the same three-table check applies.
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_light_delete_configuration_id AFTER DELETE ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_light_update_configuration_id AFTER UPDATE OF configuration_id ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
      // Project triggers are created after the configuration and zone triggers.
      ProjectUpdateTriggersKt.createAllProjectTriggers(db);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
      ProjectUpdateTriggersKt.createAllProjectTriggers(db);
    }
  }

  public static final class ContextDatabaseBuilderFactory implements DatabaseBuilderFactory {
    public final Context context;

    public ContextDatabaseBuilderFactory(Context context) {
      this.context = context;
    }

    @Override
    public final RoomDatabase.Builder createBuilder() {
      // "MasterConnect" is the database file name; changing it opens a new empty file, and
      // existing data is left in the old one.
      return Room.databaseBuilder(context, MasterConnectDatabase.class, "MasterConnect");
    }
  }
}
