/*
 * Pairs an X.509 certificate with its private key. Equality and hashing combine both, and toString
 * is not overridden, so Object's default applies.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class SigningInfo {
   @NonNull
   public final X509Certificate certificate;
   @NonNull
   public final PrivateKey privateKey;

   public SigningInfo(@NonNull X509Certificate certificate, @NonNull PrivateKey privateKey) {
      // Both arguments go through d_2.l before being stored by reference.
      d_2.l(certificate, "certificate");
      d_2.l(privateKey, "privateKey");
      this.certificate = certificate;
      this.privateKey = privateKey;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SigningInfo)) {
         return false;
      } else {
         X509Certificate certificate = this.certificate;
         SigningInfo other = (SigningInfo) o;
         if (!d_2.d(certificate, other.certificate)) {
            return false;
         } else {
            return d_2.d(this.privateKey, other.privateKey);
         }
      }
   }

   @Override
   public int hashCode() {
      // A certificate hash of 4 and a key hash of 9 give 4*31+9 = 133.
      return this.certificate.hashCode() * 31 + this.privateKey.hashCode();
   }
}
