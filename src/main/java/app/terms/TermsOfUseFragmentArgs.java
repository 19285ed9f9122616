/*
 * Same single-flag value as TermsOfUseArgs, but its only constructor fixes isReadOnly to false and
 * Companion has no members, so every instance equals every other.
 */
package app.terms;

public final class TermsOfUseFragmentArgs {
    public static final Companion Companion = new Companion();
    public final boolean isReadOnly;

    public TermsOfUseFragmentArgs() {
        isReadOnly = false;
    }

    @Override
    public String toString() {
        return "TermsOfUseFragmentArgs(isReadOnly=" + isReadOnly + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TermsOfUseFragmentArgs)) return false;
        TermsOfUseFragmentArgs o = (TermsOfUseFragmentArgs) other;
        return isReadOnly == o.isReadOnly;
    }

    @Override
    public int hashCode() {
        // This is always 0, since the constructor is the only place isReadOnly is set and it sets
        // it to false.
        return isReadOnly ? 1 : 0;
    }

    public static final class Companion {
    }
}
