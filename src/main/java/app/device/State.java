/*
 * Snapshot of the current project and account, either of which may be absent. Equality relies on
 * Project and Account equals, so two states whose projects share an id are equal even when those
 * projects differ in other fields.
 */
package app.device;

import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

public final class State {
   @Nullable
   public final Project project;
   @Nullable
   public final Account account;

   public State() {
      // The no-argument form is the empty state, holding neither a project nor an account.
      this(null, null);
   }

   public State(@Nullable Project project, @Nullable Account account) {
      this.project = project;
      this.account = account;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof State)) {
         return false;
      } else {
         State other = (State) o;
         if (!d_2.d(this.project, other.project)) {
            return false;
         } else {
            return d_2.d(this.account, other.account);
         }
      }
   }

   @Override
   public int hashCode() {
      int accountHash = 0;
      int projectHash;
      if (this.project == null) {
         projectHash = 0;
      } else {
         projectHash = this.project.hashCode();
      }

      // A project hash of 5 with no account gives 5*31+0 = 155, and an empty State hashes to 0.
      int result = projectHash * 31;
      if (this.account != null) {
         accountHash = this.account.hashCode();
      }

      return result + accountHash;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("State(project=");
      stringBuilder.append(this.project);
      stringBuilder.append(", account=");
      stringBuilder.append(this.account);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
