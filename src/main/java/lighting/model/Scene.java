/*
 * Pair of an optional brightness and an optional color temperature, either of which may be null,
 * with value equality, hashing and a string form.
 */
package lighting.model;

import androidx.camera.core.d_2;

public final class Scene {
    public final Integer brightness;
    public final Double colorTemperature;

    public Scene(Integer brightness, Double colorTemperature) {
        this.brightness = brightness;
        this.colorTemperature = colorTemperature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scene)) {
            return false;
        }
        Scene scene = (Scene) obj;
        return d_2.d(this.brightness, scene.brightness) && d_2.d(this.colorTemperature, scene.colorTemperature);
    }

    @Override
    public final int hashCode() {
        Integer brightness = this.brightness;
        int i = 0;
        // A null field contributes 0. For example, brightness 50 with a null temperature gives 50
        // * 31 + 0 = 1550.
        int hashCode = (brightness == null ? 0 : brightness.hashCode()) * 31;
        Double colorTemperature = this.colorTemperature;
        if (colorTemperature != null) {
            i = colorTemperature.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Scene(brightness=" + this.brightness + ", colorTemperature=" + this.colorTemperature + ')';
    }
}
