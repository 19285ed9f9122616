/*
 * Holds two independent booleans, isTwEnabled and isSecurityEnabled, as an immutable value with
 * equals, hashCode and toString over both.
 */
package model;

public final class QrFlags {
    public final boolean isTwEnabled;
    public final boolean isSecurityEnabled;

    public QrFlags(boolean isTwEnabled, boolean isSecurityEnabled) {
        this.isTwEnabled = isTwEnabled;
        this.isSecurityEnabled = isSecurityEnabled;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QrFlags(isTwEnabled=");
        sb.append(this.isTwEnabled);
        sb.append(", isSecurityEnabled=");
        sb.append(this.isSecurityEnabled);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int twHash = (this.isTwEnabled ? 1 : 0) * 31;
        // The hash is 31*tw + security, with each flag counted as 0 or 1. The four combinations
        // therefore map to the distinct values 0, 1, 31 and 32.
        return twHash + (this.isSecurityEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrFlags)) {
            return false;
        }
        QrFlags qrFlags = (QrFlags) obj;
        if (!(this.isTwEnabled == qrFlags.isTwEnabled)) {
            return false;
        }
        if (!(this.isSecurityEnabled == qrFlags.isSecurityEnabled)) {
            return false;
        }
        return true;
    }
}
