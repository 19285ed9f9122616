package app.model;

import androidx.camera.core.d_2;

import java.util.Date;

/**
 * Light and its levels within a scene.
 *
 * @property id The Local id of this light scene.
 * @property lightLevel Dimming level for this scene.
 * @property colorTemperatureLevel Color temperature level for this scene.
 * @property lightId Local identifier of this light.
 * @property createdAt Date at which this light scene was created.
 * @property updatedAt Date at which this light scene was last updated.
 * @property updatedBy Identifier of user who last updated this light scene.
 * @property light Light related to this scene.
 */

public final class LightSceneModel {
   public final long id;
   public final int lightLevel;
   public final Double colorTemperatureLevel;
   public final long lightId;
   public final Date createdAt;
   public final Date updatedAt;
   public final String updatedBy;
   public final Light2 light;

   /**
    * lightId is stored apart from light and is never checked against light.id. equals and hashCode
    * use both, so they must be kept consistent by the caller.
    */
   public LightSceneModel(long id, int lightLevel, Double colorTemperatureLevel, long lightId,
                          Date createdAt, Date updatedAt, String updatedBy, Light2 light) {
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      d_2.l(light, "light");
      this.id = id;
      this.lightLevel = lightLevel;
      this.colorTemperatureLevel = colorTemperatureLevel;
      this.lightId = lightId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.light = light;
   }

   /**
    * Embeds the full Light2 string, so printing one scene entry prints the whole light.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("LightSceneModel");
      sb.append("(id=");
      sb.append(this.id);
      sb.append(", lightLevel=");
      sb.append(this.lightLevel);
      sb.append(", colorTemperatureLevel=");
      sb.append(this.colorTemperatureLevel);
      sb.append(", lightId=");
      sb.append(this.lightId);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(", updatedBy=");
      sb.append(this.updatedBy);
      sb.append(", light=");
      sb.append(this.light);
      sb.append(')');
      return sb.toString();
   }

   /**
    * createdAt, updatedAt and light are dereferenced without a guard. Folding in light.hashCode()
    * means hashing one entry hashes every field of its Light2, including byte array contents.
    */
   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + Integer.hashCode(this.lightLevel);
      result = result * 31 + (this.colorTemperatureLevel == null ? 0 : this.colorTemperatureLevel.hashCode());
      result = result * 31 + Long.hashCode(this.lightId);
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
      result = result * 31 + this.light.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LightSceneModel)) {
         return false;
      }
      LightSceneModel scene = (LightSceneModel) other;
      if (this.id != scene.id) {
         return false;
      }

      if (this.lightLevel != scene.lightLevel) {
         return false;
      }

      if (!d_2.d(this.colorTemperatureLevel, scene.colorTemperatureLevel)) {
         return false;
      }

      if (this.lightId != scene.lightId) {
         return false;
      }

      if (!d_2.d(this.createdAt, scene.createdAt)) {
         return false;
      }

      if (!d_2.d(this.updatedAt, scene.updatedAt)) {
         return false;
      }

      if (!d_2.d(this.updatedBy, scene.updatedBy)) {
         return false;
      }

      // The light is compared last, after the cheaper scalar fields have had a chance to return
      // false.
      return d_2.d(this.light, scene.light);
   }
}
