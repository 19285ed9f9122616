/*
 * Immutable value holding one flag, isReadOnly, with equality, hash and text form all derived from
 * that flag alone.
 */
package app.terms;

public final class TermsOfUseArgs {
    public final boolean isReadOnly;

    @Override
    public String toString() {
        return "TermsOfUseArgs(isReadOnly=" + isReadOnly + ")";
    }

    public TermsOfUseArgs(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TermsOfUseArgs)) return false;
        TermsOfUseArgs o = (TermsOfUseArgs) other;
        return isReadOnly == o.isReadOnly;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, consistent with equals, which compares only the flag.
        return isReadOnly ? 1 : 0;
    }
}
