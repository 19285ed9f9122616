package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

/**
 * Represents a commissioning configuration in various types.
 *
 * @property commissioningNotification The associated commissioning notification data for the
 * configuration. Contains any fields that are common to all types of configuration.
 */
public abstract class CommissioningConfig {

    /**
     * The base class keeps the notification here, and each subclass also keeps its own reference
     * to the same object, which its getter, equals, hashCode and toString use. Both must keep
     * pointing to the same notification.
     */
    public CommissioningConfig(GpCommissioningNotification commissioningNotification) {
        this.commissioningNotification = commissioningNotification;
    }

    public final GpCommissioningNotification commissioningNotification;

    @NonNull
    public abstract GpCommissioningNotification getCommissioningNotification();
    /**
     * Provides the default configuration type.
     *
     * @property commissioningNotification The associated commissioning notification data for the
     * configuration. Contains any fields that are common to all types of configuration.
     * @property sinkTable The sink table associated with the configuration.
     */
    public static final class DefaultConfig extends CommissioningConfig {
        /**
         * This mirrors the base field. Reassigning only one of the two would make
         * getCommissioningNotification disagree with the base field.
         */
        public final GpCommissioningNotification commissioningNotification2;

        @NonNull
        public GpCommissioningNotification getCommissioningNotification() {
            return this.commissioningNotification2;
        }

        public DefaultConfig( GpCommissioningNotification commissioningNotification, GpSinkTable sinkTable) {
            super(commissioningNotification);
            this.commissioningNotification2 = commissioningNotification;
            this.sinkTable = sinkTable;
        }

        public final GpSinkTable sinkTable;

        @NonNull
        public String toString() {
            return "Default(commissioningNotification=" + this.commissioningNotification2 + ", sinkTable=" + this.sinkTable + ')';
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DefaultConfig)) {
                return false;
            } else {
                DefaultConfig other1 = (DefaultConfig) other;
                // A DefaultConfig never equals a NonSsku holding the same notification, because
                // each subclass checks instanceof against its own class.
                if (!d_2.d(this.commissioningNotification2, other1.commissioningNotification2)) {
                    return false;
                } else {
                    return d_2.d(this.sinkTable, other1.sinkTable);
                }
            }
        }

        public int hashCode() {
            // This dereferences both fields, so hashCode needs a non-null notification and sink
            // table. The constructor does not check either.
            int result = this.commissioningNotification2.hashCode();
            result *= 31;
            return result + this.sinkTable.hashCode();
        }
    }

    /**
     * Provides the non-SSKU configuration type.
     *
     * @property commissioningNotification The associated commissioning notification data for the
     * configuration. Contains any fields that are common to all types of configuration.
     * @see CommissioningConfig for more details.
     */
    public static final class NonSsku extends CommissioningConfig {
        public final GpCommissioningNotification commissioningNotification3;

        @NonNull
        public GpCommissioningNotification  getCommissioningNotification() {
            return this.commissioningNotification3;
        }

        public NonSsku(GpCommissioningNotification commissioningNotification) {
            super(commissioningNotification);
            this.commissioningNotification3 = commissioningNotification;
        }


        @NonNull
        public String toString() {
            return "NonSsku(commissioningNotification=" + this.commissioningNotification3 + ')';
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NonSsku)) {
                return false;
            } else {
                NonSsku other1 = (NonSsku) other;
                // Equality rests only on the notification held by the subclass.
                return d_2.d(this.commissioningNotification3, other1.commissioningNotification3);
            }
        }

        public int hashCode() {
            return this.commissioningNotification3.hashCode();
        }
    }
}
