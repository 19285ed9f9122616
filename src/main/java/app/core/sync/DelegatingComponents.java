/*
 * Forwards the LightDataProvider getters to the delegate given at construction and returns each
 * result unchanged. No state is kept besides the delegate.
 */
package app.core.sync;

import api.LightStatusQuery;
import api.NetworkQuery;
import api.SceneQuery;
import app.api.DeviceApi;
import app.api.ItemsQuery;
import app.api.RangeQuery;
import app.api.StatusQuery;
import app.ble2.LightApi;
import app.device.LightDataProvider;
import devices.DeviceRegistry;
import devices.DeviceRepository;
import lights.LightOperations;
import scenes.SceneService;
import setup.DeviceSetup;
import zones.ZoneService;

public final class DelegatingComponents implements LightDataProvider {

    /**
     * Final and set in both constructors, so every getter reaches the same object. A null delegate
     * makes each getter throw NullPointerException.
     */
    public final LightDataProvider delegate;

    @Override
    public DeviceApi getColorSettings() {
        return delegate.getColorSettings();
    }

    @Override
    public RangeQuery getEnergyState() {
        return delegate.getEnergyState();
    }

    @Override
    public LightStatusQuery getLightStatus() {
        return delegate.getLightStatus();

    }

    @Override
    public SceneQuery getSceneSettings() {
        return delegate.getSceneSettings();
    }

    @Override
    public StatusQuery getSensorData() {
        return delegate.getSensorData();
    }

    @Override
    public ItemsQuery getTimerConfig() {
        return delegate.getTimerConfig();
    }

    @Override
    public NetworkQuery getNetworkInfo() {
        return delegate.getNetworkInfo();
    }

    public DelegatingComponents(LightDataProvider delegate, LightApi lightApi, LightOperations lightOperations, DeviceRegistry deviceRegistry, DeviceRepository deviceRepository, ZoneService zoneService, DeviceSetup deviceSetup, SceneService sceneService, LightOperations schemeLightOperations) {
        this.delegate = delegate;
    }

    public DelegatingComponents(LightDataProvider delegate) {
        this.delegate = delegate;
    }
}
