/*
 * Describes a device type with a reference string, an optional description and a list of scheme
 * names. Equality is checked field by field, and the list takes part through its own equals and
 * hashCode. For standard List implementations this means both the order and the contents of
 * schemes matter.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.util.List;

public final class DeviceTypeDefinition {
   @NonNull
   public final String reference;
   @Nullable
   public final String description;
   @NonNull
   public final List<String> schemes;

   public DeviceTypeDefinition(@NonNull String reference, @Nullable String description, @NonNull List<String> schemes) {
      // reference and schemes go through d_2.l. The list is stored by reference, so changes made
      // to it after construction alter equality and the hash.
      d_2.l(reference, "reference");
      d_2.l(schemes, "schemes");
      this.reference = reference;
      this.description = description;
      this.schemes = schemes;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeviceTypeDefinition)) {
         return false;
      } else {
         DeviceTypeDefinition other = (DeviceTypeDefinition) o;
         if (!d_2.d(this.reference, other.reference)) {
            return false;
         } else if (!d_2.d(this.description, other.description)) {
            return false;
         } else {
            return d_2.d(this.schemes, other.schemes);
         }
      }
   }

   @Override
   public int hashCode() {
      // With reference hash r, a null description and schemes hash s, the result is (r*31+0)*31+s.
      int result = this.reference.hashCode() * 31;
      String description = this.description;

      int descriptionHash;
      if (description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      result = (result + descriptionHash) * 31;
      return this.schemes.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("DeviceTypeDefinition(reference=");
      stringBuilder.append(this.reference);
      stringBuilder.append(", description=");
      stringBuilder.append(this.description);
      stringBuilder.append(", schemes=");
      stringBuilder.append(this.schemes);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
