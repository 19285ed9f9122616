/*
 * Groups a LightDataProvider, a LightApi, a DeviceCacheRoutine and a Store into one holder whose
 * final fields are set once by the constructor and then read directly.
 */
package app.bundle;

import app.ble.session.DeviceCacheRoutine;

import app.ble2.LightApi;

import store.Store;

import app.device.LightDataProvider;

public final class ServiceBundle {

    public final LightDataProvider session;

    public final LightApi settings;

    public final DeviceCacheRoutine logger;

    public final Store store;

    public ServiceBundle(LightDataProvider _session, LightApi _settings, DeviceCacheRoutine _logger, Store _store) {
        super();
        this.session = _session;
        this.settings = _settings;
        this.logger = _logger;
        this.store = _store;
    }
}
