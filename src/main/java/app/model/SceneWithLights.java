package app.model;

import androidx.camera.core.d_2;

import java.util.Date;
import java.util.List;

/**
 * Local scene and lights related to it.
 *
 * @property id Local scene identifier.
 * @property switchId Local switch identifier to which this scene belongs.
 * @property index Scene index order.
 * @property lightLevel Dimming level for this scene.
 * @property createdAt Date at which this scene was created.
 * @property updatedAt Date at which this scene was last updated.
 * @property updatedBy Identifier of user who last updated this scene.
 * @property colorTemperatureLevel ColorTemperature level for this scene.
 * @property scenes List of lights and their dimming level to which this scene applies.
 */

public final class SceneWithLights {
   public final long id;
   public final long switchId;
   /**
    * index is part of equals and hashCode, so moving a scene to another position changes both
    * results.
    */
   public final long index;
   /**
    * The scene-wide lightLevel and colorTemperatureLevel are held apart from the per-light levels
    * in scenes; nothing here keeps them in agreement.
    */
   public final int lightLevel;
   public final Date createdAt;
   public final Date updatedAt;
   public final String updatedBy;
   public final Double colorTemperatureLevel;
   public final List<LightSceneModel> scenes;

   /**
    * scenes is stored by reference and is not passed to d_2.l, yet hashCode calls
    * scenes.hashCode() directly, so a null list fails only when the scene is hashed.
    */
   public SceneWithLights(long id, long switchId, long index, int lightLevel, Date createdAt,
                          Date updatedAt, String updatedBy, Double colorTemperatureLevel,
                          List<LightSceneModel> scenes) {
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.id = id;
      this.switchId = switchId;
      this.index = index;
      this.lightLevel = lightLevel;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.colorTemperatureLevel = colorTemperatureLevel;
      this.scenes = scenes;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SceneWithLights");
      sb.append("(id=");
      sb.append(this.id);
      sb.append(", switchId=");
      sb.append(this.switchId);
      sb.append(", index=");
      sb.append(this.index);
      sb.append(", lightLevel=");
      sb.append(this.lightLevel);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(", updatedBy=");
      sb.append(this.updatedBy);
      sb.append(", colorTemperatureLevel=");
      sb.append(this.colorTemperatureLevel);
      sb.append(", scenes=");
      sb.append(this.scenes);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + Long.hashCode(this.switchId);
      result = result * 31 + Long.hashCode(this.index);
      result = result * 31 + Integer.hashCode(this.lightLevel);
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
      result = result * 31 + (this.colorTemperatureLevel == null ? 0 : this.colorTemperatureLevel.hashCode());
      // List hashCode depends on element order, so the same entries in another order give a
      // different hash. Each entry in turn hashes its whole Light2.
      result = result * 31 + this.scenes.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SceneWithLights)) {
         return false;
      }
      SceneWithLights scene = (SceneWithLights) other;
      if (this.id != scene.id) {
         return false;
      }

      if (this.switchId != scene.switchId) {
         return false;
      }

      if (this.index != scene.index) {
         return false;
      }

      if (this.lightLevel != scene.lightLevel) {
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

      if (!d_2.d(this.colorTemperatureLevel, scene.colorTemperatureLevel)) {
         return false;
      }

      // The list is compared last, after the scalar fields have had a chance to return false.
      return d_2.d(this.scenes, scene.scenes);
   }
}
