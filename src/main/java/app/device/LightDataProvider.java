/*
 * Exposes seven query objects for a light, one getter each. Callers pick the query they need, and
 * the implementation decides how each one is built.
 */
package app.device;

import app.api.DeviceApi;
import app.api.ItemsQuery;
import api.LightStatusQuery;
import api.NetworkQuery;
import app.api.RangeQuery;
import api.SceneQuery;
import app.api.StatusQuery;

public interface LightDataProvider {

    SceneQuery getSceneSettings();

    DeviceApi getColorSettings();

    RangeQuery getEnergyState();

    ItemsQuery getTimerConfig();

    LightStatusQuery getLightStatus();

    StatusQuery getSensorData();

    NetworkQuery getNetworkInfo();
}
