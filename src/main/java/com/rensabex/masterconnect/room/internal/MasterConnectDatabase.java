package com.rensabex.masterconnect.room.internal;

import androidx.room.RoomDatabase;

import app.project.dao.AccountDao;
import app.project.dao.AccountRoomLinkDao;
import dao.ConfigurationDao;
import dao.DaylightAreaDao;
import dao.EmergencyTestResultDao;
import app.project.dao.EmergencyTestScheduleDao;
import dao.EnergyReportDao;
import dao.GatewayDao;
import dao.GroupDao;
import dao.IotBackupMetadataDao;
import dao.LightDao;
import dao.ProjectDao;
import dao.SensorDao;
import dao.SwitchDao;
import dao.ZgpPairingsDao;
import dao.ZoneDao;

/**
 * Room supplies the concrete subclass and the bodies of these abstract DAO getters.
 */
public abstract class MasterConnectDatabase extends RoomDatabase {
  public abstract ProjectDao getProjectDao();

  public abstract AccountDao getAccountDao();

  public abstract GroupDao getGroupDao();

  public abstract SwitchDao getSwitchDao();

  /**
   * Named getStateDao although it returns AccountRoomLinkDao; renaming it changes the name every
   * caller uses.
   */
  public abstract AccountRoomLinkDao getStateDao();

  public abstract ConfigurationDao getConfigurationDao();

  public abstract ZgpPairingsDao getZgpPairingsDao();

  public abstract IotBackupMetadataDao getIotBackupMetadataDao();

  public abstract DaylightAreaDao getDaylightAreaDao();

  public abstract SensorDao getSensorDao();

  public abstract EnergyReportDao getEnergyReportDao();

  public abstract ZoneDao getZoneDao();

  public abstract LightDao getLightDao();

  public abstract GatewayDao getGatewayDao();

  public abstract EmergencyTestScheduleDao getEmergencyTestScheduleDao();

  public abstract EmergencyTestResultDao getEmergencyTestResultDao();
}
