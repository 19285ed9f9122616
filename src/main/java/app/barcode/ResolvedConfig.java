/*
 * Snapshot of a RepositoryConfig's six fields, each cast to Long.
 */
package app.barcode;

public final class ResolvedConfig {
  public final Long daoId;
  public final Long zoneDaoId;
  public final Long executorServiceId;
  public final Long callbackExecutorId;
  public final Long transactionRunnerId;
  public final Long mappersId;


  public ResolvedConfig(RepositoryConfig repositoryConfig) {
    // A null field passes through as null, but a field holding a Dao, executor or other non-Long
    // object throws ClassCastException here.
    this.daoId = (Long) repositoryConfig.dao;
    this.zoneDaoId = (Long) repositoryConfig.zoneDao;
    this.executorServiceId = (Long) repositoryConfig.executorService;
    this.callbackExecutorId = (Long) repositoryConfig.callbackExecutor;
    this.transactionRunnerId = (Long) repositoryConfig.transactionRunner;
    this.mappersId = (Long) repositoryConfig.mappers;
  }
}
