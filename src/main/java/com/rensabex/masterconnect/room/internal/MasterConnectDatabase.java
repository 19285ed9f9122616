/*
 * Declares the app's Room database as an abstract class whose abstract getters each hand out one
 * DAO or store object, so a concrete subclass must supply all sixteen. The getters take no
 * arguments and share no state here. RoomRepositoryProvider reads them through its getDatabase
 * accessor when its repository initializers run.
 */
package com.rensabex.masterconnect.room.internal;

import androidx.room.RoomDatabase;

import app.project.dao.AccountDao;
import app.project.dao.Dao;
import app.project.dao.Dao2;
import app.project.dao.Disposable;
import app.project.dao.ExecutorHolder;
import app.project.dao.LinkDao;
import app.project.dao.Observable;
import app.project.dao.ProjectHierarchyDao;
import app.project.dao.ProjectStore;
import app.project.dao.RecordType54;
import app.project.dao.RoomStore;
import app.project.dao.SceneCache;
import app.project.dao.StateDao;
import app.project.dao.TemplateStore;
import app.project.dao.Versioned;
import app.project.dao.ZoneStore;

public abstract class MasterConnectDatabase extends RoomDatabase {
  public abstract AccountDao getAccountDao();

  public abstract LinkDao getLinkDao();

  /**
   * Getter names and return types are paired as declared here, for example this name returns an
   * ExecutorHolder, so callers choose a getter by the type they need.
   */
  public abstract ExecutorHolder getEmergencyTestResultDao();

  public abstract StateDao getStateDao();

  public abstract Versioned getAccountStore();

  public abstract Dao getSceneStore();

  public abstract Disposable getLightStore();

  public abstract TemplateStore getTemplateStore();

  public abstract RecordType54 getRuleStore();

  public abstract Observable getGroupStore();

  public abstract ProjectStore getProjectStore();

  public abstract RoomStore getEmergencyTestScheduleDao();

  public abstract Dao2 getCapabilityStore();

  public abstract ZoneStore getZoneStore();

  public abstract ProjectHierarchyDao getProjectHierarchyDao();

  public abstract SceneCache getSceneCache();
}
