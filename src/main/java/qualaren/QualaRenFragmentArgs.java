/*
 * Holds the single isReconnecting flag read from QualaRenFragment arguments, as an immutable value
 * with equals, hashCode and toString. The no-argument constructor gives false, the same value
 * QualaRenArgsFactory uses when the key is absent.
 */
package qualaren;

public final class QualaRenFragmentArgs {
    public static final Companion Companion = new Companion();
    public final boolean isReconnecting;

    public QualaRenFragmentArgs() {
        this.isReconnecting = false;
    }

    public QualaRenFragmentArgs(boolean isReconnecting) {
        this.isReconnecting = isReconnecting;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QualaRenFragmentArgs(isReconnecting=");
        sb.append(this.isReconnecting);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false.
        return this.isReconnecting ? 1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualaRenFragmentArgs)) {
            return false;
        }
        if (!(this.isReconnecting == ((QualaRenFragmentArgs) obj).isReconnecting)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
    }
}
