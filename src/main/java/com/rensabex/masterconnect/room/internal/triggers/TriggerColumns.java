/*
 * Describes which columns a trigger covers, as a sealed choice between two nested kinds: either a
 * non-empty list of column names, or every column through one shared AllColumns object.
 */
package com.rensabex.masterconnect.room.internal.triggers;

import androidx.camera.core.d_2;

import java.util.List;

public sealed interface TriggerColumns {
    final class ColumnSubset implements TriggerColumns {
        public final java.util.List<String> columnNames;

        /**
         * Keeps the caller's list reference, so the non-empty rule is checked only here; an empty
         * list throws IllegalArgumentException, and a null list fails on isEmpty with
         * NullPointerException.
         */
        public ColumnSubset(java.util.List<String> columnNames) {
            super();
            this.columnNames = columnNames;
            boolean notEmpty = !this.columnNames.isEmpty();
            if (!notEmpty) {
                String message = "Failed requirement.";
                throw new IllegalArgumentException(message.toString());
            }
        }

        /**
         * For the list [a, b] this yields Subset(columnNames=[a, b]).
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            String prefix = "Subset(columnNames=";

            builder.append(prefix);
            return builder.append(this.columnNames).append(')').toString();
        }

        /**
         * Follows the list's hashCode, so element order affects the hash.
         */
        @Override
        public int hashCode() {
            return this.columnNames.hashCode();
        }

        /**
         * The same instance is equal and any other type is not; otherwise the result comes from
         * the two column lists alone.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TriggerColumns.ColumnSubset)) {
                return false;
            } else {
                TriggerColumns.ColumnSubset subset = (TriggerColumns.ColumnSubset) other;
                return d_2.d(this.columnNames, subset.columnNames);
            }
        }
    }

    /**
     * Has no equals override, so comparisons are by identity; INSTANCE is the object to share.
     */
    final class AllColumns implements TriggerColumns {
        public static final TriggerColumns.AllColumns INSTANCE;

        static {
            TriggerColumns.AllColumns instance = new TriggerColumns.AllColumns();
            INSTANCE = instance;
        }
    }
}
