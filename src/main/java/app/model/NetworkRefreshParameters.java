/*
 * Wraps the date of a network refresh as an immutable value whose equality and hash come entirely
 * from that date, so two instances with the same time are equal.
 */
package app.model;

import androidx.camera.core.d_2;

import java.util.Date;

/**
 * Network refresh parameters.
 *
 * @property refreshAt Date of this network refresh.
 */
public final class NetworkRefreshParameters {
   public final Date refreshAt;

   public NetworkRefreshParameters(Date at) {
      d_2.l(at, "at");
      this.refreshAt = at;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("NetworkRefreshParameters");
      // The label reads "at", the constructor's parameter name, not the field name refreshAt.
      sb.append("(at=");
      sb.append(this.refreshAt);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public int hashCode() {
      return this.refreshAt.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NetworkRefreshParameters)) {
         return false;
      }
      return d_2.d(this.refreshAt, ((NetworkRefreshParameters) other).refreshAt);
   }
}
