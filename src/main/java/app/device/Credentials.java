/*
 * Byte-array form of a password with optional access and refresh tokens. Because arrays inherit
 * identity equals, equals, hashCode and toString all go through java.util.Arrays, so array
 * contents rather than references are compared, hashed and printed.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.util.Arrays;

public final class Credentials {
   @NonNull
   public final byte[] password;
   @Nullable
   public final byte[] accessToken;
   @Nullable
   public final byte[] refreshToken;

   public Credentials(@NonNull byte[] password,
                      @Nullable byte[] accessToken,
                      @Nullable byte[] refreshToken) {
      // Only password goes through d_2.l. All three arrays are kept by reference, so later writes
      // to the caller's arrays change this object's equality and hash.
      d_2.l(password, "password");
      this.password = password;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Credentials)) {
         return false;
      } else {
         byte[] password = this.password;
         Credentials other = (Credentials) o;
         if (!Arrays.equals(password, other.password)) {
            return false;
         } else if (this.accessToken != null) {
            if (other.accessToken == null) {
               return false;
            } else if (!Arrays.equals(this.accessToken, other.accessToken)) {
               return false;
            }
         } else if (other.accessToken != null) {
            return false;
         }

         if (this.refreshToken != null) {
            if (other.refreshToken == null) {
               return false;
            }

            if (!Arrays.equals(this.refreshToken, other.refreshToken)) {
               return false;
            }
         } else if (other.refreshToken != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Applies the usual 31-multiplier fold to array contents. A password hash of 2, no access
      // token and a refresh token hash of 5 give (2*31+0)*31+5 = 1927.
      int result = Arrays.hashCode(this.password) * 31;
      byte[] accessToken = this.accessToken;
      int zero = 0;
      byte[] token;
      int tokenHash;
      if (accessToken == null) {
         tokenHash = 0;
      } else {
         token = this.accessToken;
         tokenHash = Arrays.hashCode(token);
      }

      result = (result + tokenHash) * 31;
      token = this.refreshToken;
      // Starts at 0 again, so a null refresh token adds nothing.
      tokenHash = zero;
      if (token != null) {
         tokenHash = Arrays.hashCode(token);
      }

      return result + tokenHash;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Credentials(password=");
      // Arrays.toString prints the text null for an absent token instead of throwing.
      stringBuilder.append(Arrays.toString(this.password));
      stringBuilder.append(", accessToken=");
      stringBuilder.append(Arrays.toString(this.accessToken));
      stringBuilder.append(", refreshToken=");
      stringBuilder.append(Arrays.toString(this.refreshToken));
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
