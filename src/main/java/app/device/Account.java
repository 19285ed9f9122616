/*
 * Immutable record of a user account: numeric id, email, optional avatar URI and display name,
 * creation and update timestamps, and who made the last update. equals compares every field,
 * including both timestamps, so the same account read before and after an edit is unequal.
 * hashCode folds the same fields in the same order, so equal instances hash equal.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.util.Date;

public final class Account {
   public final long id;
   @NonNull
   public final String email;
   @Nullable
   public final String avatarResourceUri;
   @Nullable
   public final String displayName;
   @NonNull
   public final Date createdAt;
   @NonNull
   public final Date updatedAt;
   @Nullable
   public final String updatedBy;

   public Account(long id,
                  @NonNull String email,
                  @Nullable String avatarResourceUri,
                  @Nullable String displayName,
                  @NonNull Date createdAt,
                  @NonNull Date updatedAt,
                  @Nullable String updatedBy) {
      // email, createdAt and updatedAt each go through d_2.l before any field is assigned; the
      // other references are stored as given.
      d_2.l(email, "email");
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.id = id;
      this.email = email;
      this.avatarResourceUri = avatarResourceUri;
      this.displayName = displayName;
      // The Date objects are stored by reference, not copied, so changing the caller's Date
      // afterwards changes this account's timestamp, equality and hash.
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Account)) {
         return false;
      } else {
         Account other = (Account) o;
         // The primitive id is compared first, before any of the string and date fields.
         if (this.id != other.id) {
            return false;
         } else if (!d_2.d(this.email, other.email)) {
            return false;
         } else if (!d_2.d(this.avatarResourceUri, other.avatarResourceUri)) {
            return false;
         } else if (!d_2.d(this.displayName, other.displayName)) {
            return false;
         } else if (!d_2.d(this.createdAt, other.createdAt)) {
            return false;
         } else if (!d_2.d(this.updatedAt, other.updatedAt)) {
            return false;
         } else {
            return d_2.d(this.updatedBy, other.updatedBy);
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the 64-bit id into 32 bits by XORing its high and low halves, so id 5
      // gives 5 and the running total becomes 155 plus the email hash. Each later field multiplies
      // the total by 31 before adding, and a nullable field adds 0 when absent.
      int result = Long.hashCode(this.id) * 31 + this.email.hashCode();
      result = result * 31 + (this.avatarResourceUri == null ? 0 : this.avatarResourceUri.hashCode());
      result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
      return result;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Account(id=");
      stringBuilder.append(this.id);
      stringBuilder.append(", email=");
      stringBuilder.append(this.email);
      stringBuilder.append(", avatarResourceUri=");
      stringBuilder.append(this.avatarResourceUri);
      stringBuilder.append(", displayName=");
      stringBuilder.append(this.displayName);
      stringBuilder.append(", createdAt=");
      stringBuilder.append(this.createdAt);
      stringBuilder.append(", updatedAt=");
      stringBuilder.append(this.updatedAt);
      stringBuilder.append(", updatedBy=");
      stringBuilder.append(this.updatedBy);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
