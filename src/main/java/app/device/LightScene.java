/*
 * Immutable record of one light scene: its id, level, optional colour temperature, light,
 * timestamps and editor. Every field is compared in equals and folded into hashCode with
 * multiplier 31. CryptoRegistryUtil helpers are used for the two dates and for the closing part of
 * toString.
 */
package app.device;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;
import com.rensabex.masterconnect.core.data.Light;

import app.util.CryptoRegistryUtil;

import java.util.Date;

public final class LightScene {
    public final long sceneId;
    public final int lightLevel;
    public final ConvertibleValue<Double, ColorTemperatureUnit> colorTemperatureLevel;
    public final Light light;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    /**
     * Both dates are checked against null by name before any field is assigned; the other
     * reference arguments are stored as given.
     */
    public LightScene(long sceneId, int lightLevel, ConvertibleValue<Double, ColorTemperatureUnit> colorTemperatureLevel, Light light, Date createdAt, Date updatedAt, String updatedBy) {
        androidx.camera.core.d_2.l(createdAt, "createdAt");
        androidx.camera.core.d_2.l(updatedAt, "updatedAt");
        this.sceneId = sceneId;
        this.lightLevel = lightLevel;
        this.colorTemperatureLevel = colorTemperatureLevel;
        this.light = light;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    /**
     * Two scenes are equal only when all seven fields match, with primitives compared by value and
     * references through the same comparison helper.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LightScene)) return false;
        LightScene that = (LightScene) o;
        if (this.sceneId != that.sceneId) return false;
        if (this.lightLevel != that.lightLevel) return false;
        if (!androidx.camera.core.d_2.d(this.colorTemperatureLevel, that.colorTemperatureLevel)) return false;
        if (!androidx.camera.core.d_2.d(this.light, that.light)) return false;
        if (!androidx.camera.core.d_2.d(this.createdAt, that.createdAt)) return false;
        if (!androidx.camera.core.d_2.d(this.updatedAt, that.updatedAt)) return false;
        if (!androidx.camera.core.d_2.d(this.updatedBy, that.updatedBy)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with sceneId 1, lightLevel 50 and a null colorTemperatureLevel: 1*31+50 = 81,
        // then 81*31+0 = 2511, then 2511*31 = 77841.
        int result = ((Long.hashCode(this.sceneId) * 31 + Integer.hashCode(this.lightLevel)) * 31 + (this.colorTemperatureLevel == null ? 0 : this.colorTemperatureLevel.hashCode())) * 31;
        // light.hashCode() is called directly, so hashing needs a non-null light, unlike
        // colorTemperatureLevel and updatedBy, which count as 0 when null.
        int withLight = (this.light.hashCode() + result) * 31;
        // Each date is folded into the running value together with the multiplier 31, createdAt
        // first and then updatedAt.
        int withCreatedAt = CryptoRegistryUtil.hashDate(this.createdAt, withLight, 31);
        int withDates = CryptoRegistryUtil.hashDate(this.updatedAt, withCreatedAt, 31);
        String str = this.updatedBy;
        int hashCode = str != null ? str.hashCode() : 0;
        return withDates + hashCode;
    }

    @Override
    public final String toString() {
        // The sceneId field is printed under the label "id".
        StringBuilder append = CryptoRegistryUtil.newBuilder("LightScene(id=").append(this.sceneId).append(", lightLevel=").append(this.lightLevel).append(", colorTemperatureLevel=").append(this.colorTemperatureLevel).append(", light=").append(this.light).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=");
        String str = this.updatedBy;
        return CryptoRegistryUtil.appendWithChar(append, str, ')');
    }
}
