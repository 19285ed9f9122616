package app.core.sync;

import app.api.ColorQueryApi;
import app.api.ItemsQuery;
import app.api.NetworkQuery;
import app.api.RangeQuery;
import app.api.SceneQuery;
import app.api.StatusQuery;
import app.api.TimerQuery;
import app.ble.session.DeviceCacheRoutine;
import app.ble.session.SessionSettings;
import app.ble2.LightApi;
import app.device.LightDataProvider;
import app.di3.Injector;
import app.routine.ActionRoutine;
import app.routine.LogSink;
import app.routine.RetryPolicy;
import config.routine.ConfigurationRoutine;

/**
 * Each getter returns whatever delegate returns at the time of the call, with no caching or
 * change.
 */
public final class DelegatingComponents implements LightDataProvider {

    public final LightDataProvider delegate;

    @Override
    public ColorQueryApi getColorSettings() {
        return delegate.getColorSettings();
    }

    @Override
    public ItemsQuery getEnergyState() {
        return delegate.getEnergyState();
    }

    @Override
    public StatusQuery getLightStatus() {
        return delegate.getLightStatus();

    }

    @Override
    public RangeQuery getSceneSettings() {
        return delegate.getSceneSettings();
    }

    @Override
    public NetworkQuery getSensorData() {
        return delegate.getSensorData();
    }

    @Override
    public SceneQuery getTimerConfig() {
        return delegate.getTimerConfig();
    }

    @Override
    public TimerQuery getNetworkInfo() {
        return delegate.getNetworkInfo();
    }

    public DelegatingComponents(LightDataProvider delegate, LightApi lightApi, ActionRoutine actionRoutine, DeviceCacheRoutine deviceCacheRoutine, SessionSettings sessionSettings, Injector injector, ConfigurationRoutine configurationRoutine, RetryPolicy retryPolicy, LogSink logSink) {
        this.delegate = delegate;
    }

    public DelegatingComponents(LightDataProvider delegate) {
        this.delegate = delegate;
    }
}
