/*
 * Holds eight boolean capability flags for a light as an immutable value, with toString, hashCode
 * and equals each built from the same eight fields in declaration order. Light2 stores one in its
 * lightCapabilities field, where it may be null. Adding a flag means updating the constructor and
 * all three methods together so that equal objects keep equal hashes.
 */
package app.model;

public final class LightCapabilities {
   public final boolean isDimmable;
   public final boolean isTunableWhite;
   public final boolean isEmergency;
   public final boolean isUvB;
   public final boolean reservedCapability4;
   public final boolean reservedCapability5;
   public final boolean reservedCapability6;
   public final boolean reservedCapability7;

   /**
    * Arguments are positional booleans, so a swapped pair still compiles and silently changes
    * which capabilities are set.
    */
   public LightCapabilities(boolean isDimmable, boolean isTunableWhite, boolean isEmergency, boolean isUvB, boolean reservedCapability4, boolean reservedCapability5, boolean reservedCapability6, boolean reservedCapability7) {
      this.isDimmable = isDimmable;
      this.isTunableWhite = isTunableWhite;
      this.isEmergency = isEmergency;
      this.isUvB = isUvB;
      this.reservedCapability4 = reservedCapability4;
      this.reservedCapability5 = reservedCapability5;
      this.reservedCapability6 = reservedCapability6;
      this.reservedCapability7 = reservedCapability7;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Produces text such as LightCapabilities(isDimmable=true, isTunableWhite=false, ...), with
      // one name=value pair per flag.
      sb.append("LightCapabilities");
      sb.append("(isDimmable=");
      sb.append(this.isDimmable);
      sb.append(", isTunableWhite=");
      sb.append(this.isTunableWhite);
      sb.append(", isEmergency=");
      sb.append(this.isEmergency);
      sb.append(", isUvB=");
      sb.append(this.isUvB);
      sb.append(", reservedCapability4=");
      sb.append(this.reservedCapability4);
      sb.append(", reservedCapability5=");
      sb.append(this.reservedCapability5);
      sb.append(", reservedCapability6=");
      sb.append(this.reservedCapability6);
      sb.append(", reservedCapability7=");
      sb.append(this.reservedCapability7);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Each flag adds 1 or 0, and the running result is multiplied by 31 before each later flag,
      // so earlier flags weigh more. With only reservedCapability7 set the result is 1, with only
      // reservedCapability6 it is 31, and with only isUvB it is 31^4 = 923521.
      int result = this.isDimmable ? 1 : 0;
      result = result * 31 + (this.isTunableWhite ? 1 : 0);
      result = result * 31 + (this.isEmergency ? 1 : 0);
      result = result * 31 + (this.isUvB ? 1 : 0);
      result = result * 31 + (this.reservedCapability4 ? 1 : 0);
      result = result * 31 + (this.reservedCapability5 ? 1 : 0);
      result = result * 31 + (this.reservedCapability6 ? 1 : 0);
      result = result * 31 + (this.reservedCapability7 ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // The instanceof test also returns false for null. The comparison after it covers all eight
      // flags, the same set that hashCode uses.
      if (!(other instanceof LightCapabilities)) {
         return false;
      }
      LightCapabilities capabilities = (LightCapabilities) other;
      return this.isDimmable == capabilities.isDimmable && this.isTunableWhite == capabilities.isTunableWhite && this.isEmergency == capabilities.isEmergency && this.isUvB == capabilities.isUvB && this.reservedCapability4 == capabilities.reservedCapability4 && this.reservedCapability5 == capabilities.reservedCapability5 && this.reservedCapability6 == capabilities.reservedCapability6 && this.reservedCapability7 == capabilities.reservedCapability7;
   }
}
