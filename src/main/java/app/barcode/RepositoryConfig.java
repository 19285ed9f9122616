/*
 * Holds six repository collaborators in untyped public fields: a dao, zoneDao, an executor
 * service, a callback executor, a transaction runner and mappers. Three constructors differ only
 * in the type of their first argument, Dao, RoomStore or Dao2, and all store it in the same dao
 * field. Each passes every argument with its name to d_2.l before any field is set.
 */
package app.barcode;

import androidx.camera.core.d_2;
import app.call.DataMapper;
import app.project.dao.Dao;
import app.project.dao.Dao2;
import app.project.dao.Disposable;
import app.project.dao.RoomStore;
import app.transaction.TransactionRunner;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Also used through the no-arg constructor as a holder of Long values read by ResolvedConfig.
public final class RepositoryConfig {
  /**
   * Typed Object so one field can hold a Dao, RoomStore or Dao2 from the constructors;
   * ResolvedConfig casts each of these fields to Long.
   */
  public Object dao;
  public Object zoneDao;
  public Object executorService;
  public Object callbackExecutor;
  public Object transactionRunner;
  public Object mappers;

  /**
   * Leaves every field null until assigned through the public fields.
   */
  public RepositoryConfig() {}

  public RepositoryConfig(Dao dao, Disposable zoneDao,
                   ExecutorService executorService, Executor callbackExecutor,
                   TransactionRunner transactionRunner, DataMapper mappers) {
    d_2.l(dao, "dao");
    d_2.l(zoneDao, "zoneDao");
    d_2.l(executorService, "executorService");
    d_2.l(callbackExecutor, "callbackExecutor");
    d_2.l(transactionRunner, "transactionRunner");
    d_2.l(mappers, "mappers");
    this.dao = dao;
    this.zoneDao = zoneDao;
    this.executorService = executorService;
    this.callbackExecutor = callbackExecutor;
    this.transactionRunner = transactionRunner;
    this.mappers = mappers;
  }

  public RepositoryConfig(RoomStore emergencyTestScheduleDao, Disposable zoneDao,
                   ExecutorService executorService, Executor callbackExecutor,
                   TransactionRunner transactionRunner, DataMapper mappers) {
    // The name given to d_2.l here differs from the other constructors, but the value still lands
    // in dao.
    d_2.l(emergencyTestScheduleDao, "emergencyTestScheduleDao");
    d_2.l(zoneDao, "zoneDao");
    d_2.l(executorService, "executorService");
    d_2.l(callbackExecutor, "callbackExecutor");
    d_2.l(transactionRunner, "transactionRunner");
    d_2.l(mappers, "mappers");
    this.dao = emergencyTestScheduleDao;
    this.zoneDao = zoneDao;
    this.executorService = executorService;
    this.callbackExecutor = callbackExecutor;
    this.transactionRunner = transactionRunner;
    this.mappers = mappers;
  }

  public RepositoryConfig(Dao2 dao, Disposable zoneDao,
                   ExecutorService executorService, Executor callbackExecutor,
                   TransactionRunner transactionRunner, DataMapper mappers) {
    d_2.l(dao, "dao");
    d_2.l(zoneDao, "zoneDao");
    d_2.l(executorService, "executorService");
    d_2.l(callbackExecutor, "callbackExecutor");
    d_2.l(transactionRunner, "transactionRunner");
    d_2.l(mappers, "mappers");
    this.dao = dao;
    this.zoneDao = zoneDao;
    this.executorService = executorService;
    this.callbackExecutor = callbackExecutor;
    this.transactionRunner = transactionRunner;
    this.mappers = mappers;
  }
}
