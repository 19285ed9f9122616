package app.model;

import androidx.camera.core.d_2;

import java.util.Date;

/**
 * Domain Project representation.
 *
 * @property id Local project identifier.
 * @property name Name of this project.
 * @property description Description of this project.
 * @property createdAt Date at which this project was created.
 * @property updatedAt Date at which this project was last updated.
 * @property updatedBy Identifier of user who last updated this project.
 * @property siteCa Site certificate authority.
 */
public final class Project {

   public final long id;
   public final String name;
   public final String description;
   public final Date createdAt;
   public final Date updatedAt;
   public final String updatedBy;
   public final CertificateKeyPair siteCa;

   /**
    * description and updatedBy may be null; hashCode guards those two but dereferences name and
    * updatedAt.
    */
   public Project(long id, String name, String description, Date createdAt, Date updatedAt, String updatedBy, CertificateKeyPair siteCa) {

      d_2.l(name, "name");
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      d_2.l(siteCa, "siteCa");
      this.id = id;
      this.name = name;
      this.description = description;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.siteCa = siteCa;
   }

   // createdAt and siteCa take no part in equality
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Project) {
            Project project = (Project) other;
            if (this.id == project.id && d_2.d(this.name, project.name) && d_2.d(this.description, project.description) && d_2.d(this.updatedAt, project.updatedAt) && d_2.d(this.updatedBy, project.updatedBy)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Built from the same five fields that equals uses, leaving out createdAt and siteCa, so
    * projects differing only in those compare equal and hash alike.
    */
   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
      return result;
   }

   /**
    * Unlike equals, toString includes createdAt and siteCa, so two equal projects can print
    * differently.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Project");
      sb.append("(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", description=");
      sb.append(this.description);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(", updatedBy=");
      sb.append(this.updatedBy);
      sb.append(", siteCa=");
      sb.append(this.siteCa);
      sb.append(')');
      return sb.toString();
   }
}
