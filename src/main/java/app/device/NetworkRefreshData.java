/*
 * Wraps a single timestamp of the last successful network refresh as a value object, whose
 * equality and hash come directly from that Date.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.camera.core.d_2;

import java.util.Date;

public final class NetworkRefreshData {
   @NonNull
   public final Date lastSuccessfulAt;

   public NetworkRefreshData(@NonNull Date lastSuccessfulAt) {
      d_2.l(lastSuccessfulAt, "lastSuccessfulAt");
      // The Date is kept by reference, so changing it later also changes equality and the hash.
      this.lastSuccessfulAt = lastSuccessfulAt;
   }

   @Override
   public String toString() {
      return "NetworkRefreshData(lastSuccessfulAt=" + this.lastSuccessfulAt + ')';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NetworkRefreshData)) {
         return false;
      } else {
         NetworkRefreshData other = (NetworkRefreshData) o;
         return d_2.d(this.lastSuccessfulAt, other.lastSuccessfulAt);
      }
   }

   @Override
   public int hashCode() {
      return this.lastSuccessfulAt.hashCode();
   }
}
