/*
 * Holds a login name and password, plus an optional access token and refresh token, as an
 * immutable value. Equality and hashing cover all four fields, so two instances built from equal
 * strings compare equal and hash alike. toString lists every field in declaration order.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

public final class AccessCredentials {
   @NonNull
   public final String username;
   @NonNull
   public final String password;
   @Nullable
   public final String accessToken;
   @Nullable
   public final String refreshToken;

   public AccessCredentials(@NonNull String username,
                            @NonNull String password,
                            @Nullable String accessToken,
                            @Nullable String refreshToken) {
      // Only username goes through d_2.l; password and both tokens are stored as passed.
      d_2.l(username, "username");
      this.username = username;
      this.password = password;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AccessCredentials)) {
         return false;
      } else {
         AccessCredentials other = (AccessCredentials) o;
         if (!d_2.d(this.username, other.username)) {
            return false;
         } else if (!d_2.d(this.password, other.password)) {
            return false;
         } else if (!d_2.d(this.accessToken, other.accessToken)) {
            return false;
         } else {
            return d_2.d(this.refreshToken, other.refreshToken);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields left to right, multiplying the running total by 31 before each add, with
      // a null token adding 0. If every field hashed to 1 the result would be ((1*31+1)*31+1)*31+1
      // = 30784. password is dereferenced directly, so this relies on it being non-null.
      int result = this.username.hashCode() * 31 + this.password.hashCode();
      result = result * 31 + (this.accessToken == null ? 0 : this.accessToken.hashCode());
      result = result * 31 + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
      return result;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("AccessCredentials(username=");
      stringBuilder.append(this.username);
      stringBuilder.append(", password=");
      stringBuilder.append(this.password);
      stringBuilder.append(", accessToken=");
      stringBuilder.append(this.accessToken);
      stringBuilder.append(", refreshToken=");
      stringBuilder.append(this.refreshToken);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
