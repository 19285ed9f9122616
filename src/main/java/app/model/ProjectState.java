/*
 * Pairs an optional project with an optional account. Either field or both may be null, and the
 * no-argument constructor builds a state with neither.
 */
package app.model;

import androidx.camera.core.d_2;


public final class ProjectState {
    public final Account account;

    public final Project project;

    public ProjectState() {
        this(null, null);
    }

    public ProjectState(Project project, Account account) {
        this.project = project;
        this.account = account;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("State(project=");
        sb.append(this.project);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an empty state hashes to 0 and a state with only an account
        // hashes to that account's own hash.
        int projectHash = this.project == null ? 0 : this.project.hashCode();
        int result = (projectHash * 31);
        int accountHash = (this.account == null ? 0 : this.account.hashCode());
        return result + accountHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectState)) {
            return false;
        }
        ProjectState that = (ProjectState) obj;
        // Both fields are passed to d_2.d as they are, nulls included, since neither field is
        // required by a constructor.
        if (!d_2.d(this.project, that.project)) {
            return false;
        }
        if (!d_2.d(this.account, that.account)) {
            return false;
        }
        return true;
    }
}
