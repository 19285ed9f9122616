/*
 * Bundle in final fields of the local and remote pipes, the local configuration manager, the
 * scheme reference loader and a sync listener, so that device sync code can pass them around as
 * one value. The constructor passes four of these arguments, each with its name, to d_2.l before
 * storing them.
 */
package app.sync;

import androidx.camera.core.d_2;

import java.util.concurrent.Semaphore;

import app.device.LightDataProvider;
import app.device.RemotePipe;

import configuration.LocalConfigurationManager;

import configuration.LocalSchemeReferenceLoader;

import export.ExportOptions;

import sync.SyncListener;

public final class DeviceSyncContext {
  public final LocalConfigurationManager localConfigurationManager;
  public final LightDataProvider localPipe;
  public final LocalSchemeReferenceLoader localSchemeReferenceLoader;
  public final RemotePipe remotePipe;
  public final SyncListener syncListener;

  public DeviceSyncContext(LightDataProvider localPipe, RemotePipe remotePipe,
      ExportOptions configStore, LocalConfigurationManager localConfigurationManager,
      LocalSchemeReferenceLoader localSchemeReferenceLoader, SyncListener syncListener) {
    d_2.l(localPipe, "localPipe");
    d_2.l(remotePipe, "remotePipe");
    d_2.l(localConfigurationManager, "localConfigurationManager");
    d_2.l(localSchemeReferenceLoader, "localSchemeReferenceLoader");
    this.localPipe = localPipe;
    this.remotePipe = remotePipe;
    this.localConfigurationManager = localConfigurationManager;
    this.localSchemeReferenceLoader = localSchemeReferenceLoader;
    // Unlike the other four stored arguments, syncListener goes through no d_2.l call before it is
    // stored.
    this.syncListener = syncListener;
    // Created but never kept.
    new Semaphore(1, true);
  }
}
