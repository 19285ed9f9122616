/*
 * Immutable record of a lighting group with eleven fields: an id, an optional name, and required
 * QrData. It also holds optional color temperature and brightness ranges, optional defaults for
 * both, and four optional scenes. equals, hashCode and toString all cover every field. Every field
 * except id and qrData may be null, and the null case contributes 0 to the hash.
 */
package lighting.model;

import androidx.camera.core.d_2;

public final class Group {
    public final Brightness brightness;
    public final ColorTemperature colorTemperature;
    public final Integer defaultBrightness;
    public final Double defaultColorTemperature;
    public final long id;
    public final String name;
    public final QrData qrData;
    public final Scene scene1;
    public final Scene scene2;
    public final Scene scene3;
    public final Scene scene4;

    public Group(long id, String name, QrData qrData, ColorTemperature colorTemperature, Brightness brightness, Integer defaultBrightness, Double defaultColorTemperature, Scene scene1, Scene scene2, Scene scene3, Scene scene4) {
        // qrData is the only argument passed to d_2.l. hashCode relies on this, because it calls
        // qrData.hashCode() without a null test.
        d_2.l(qrData, "qrData");
        this.id = id;
        this.name = name;
        this.qrData = qrData;
        this.colorTemperature = colorTemperature;
        this.brightness = brightness;
        this.defaultBrightness = defaultBrightness;
        this.defaultColorTemperature = defaultColorTemperature;
        this.scene1 = scene1;
        this.scene2 = scene2;
        this.scene3 = scene3;
        this.scene4 = scene4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        // id is compared with ==. Every other field goes through d_2.d, in the order the
        // constructor takes them.
        return this.id == group.id && d_2.d(this.name, group.name) && d_2.d(this.qrData, group.qrData) && d_2.d(this.colorTemperature, group.colorTemperature) && d_2.d(this.brightness, group.brightness) && d_2.d(this.defaultBrightness, group.defaultBrightness) && d_2.d(this.defaultColorTemperature, group.defaultColorTemperature) && d_2.d(this.scene1, group.scene1) && d_2.d(this.scene2, group.scene2) && d_2.d(this.scene3, group.scene3) && d_2.d(this.scene4, group.scene4);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        String str = this.name;
        // i later holds scene4's hash and stays 0 when scene4 is null, the same value used for
        // every other null field.
        int i = 0;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int hashCode3 = this.qrData.hashCode();
        ColorTemperature colorTemperature2 = this.colorTemperature;
        int hashCode4 = colorTemperature2 == null ? 0 : colorTemperature2.hashCode();
        Brightness brightness2 = this.brightness;
        int hashCode5 = brightness2 == null ? 0 : brightness2.hashCode();
        Integer defaultBrightness2 = this.defaultBrightness;
        int hashCode6 = defaultBrightness2 == null ? 0 : defaultBrightness2.hashCode();
        Double defaultColorTemperature2 = this.defaultColorTemperature;
        int hashCode7 = defaultColorTemperature2 == null ? 0 : defaultColorTemperature2.hashCode();
        Scene scene = this.scene1;
        int hashCode8 = scene == null ? 0 : scene.hashCode();
        Scene scene2 = this.scene2;
        int hashCode9 = scene2 == null ? 0 : scene2.hashCode();
        Scene scene3 = this.scene3;
        int hashCode10 = scene3 == null ? 0 : scene3.hashCode();
        Scene scene4 = this.scene4;
        if (scene4 != null) {
            i = scene4.hashCode();
        }
        // Each partial result is multiplied by 31 before the next field's hash is added, in order
        // id, name, qrData, colorTemperature, brightness, the two defaults, then scene1 to scene4.
        // Overflow wraps silently, which is harmless for a hash. For example, if only id is set
        // with hash 1, the nested multiplications by 31 give 31 to the tenth power, wrapped to
        // int.
        return (((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + i;
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, so qrData shows its array contents and
        // empty scenes show as null.
        return "Group(id=" + this.id + ", name=" + this.name + ", qrData=" + this.qrData + ", colorTemperature=" + this.colorTemperature + ", brightness=" + this.brightness + ", defaultBrightness=" + this.defaultBrightness + ", defaultColorTemperature=" + this.defaultColorTemperature + ", scene1=" + this.scene1 + ", scene2=" + this.scene2 + ", scene3=" + this.scene3 + ", scene4=" + this.scene4 + ')';
    }
}
