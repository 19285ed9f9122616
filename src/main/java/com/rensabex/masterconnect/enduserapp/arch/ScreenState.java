/*
 * Screen states: four stateless singletons (Empty, Closed, Cleared and Hidden) and two error
 * variants, one holding a string resource id and one holding an optional message. The error
 * variants override equals, hashCode and toString on their single field. The singletons keep
 * Object identity, so code that matches them has to compare against each INSTANCE, because a
 * freshly constructed one would not be equal. The toString labels are shortened from the class
 * names.
 */
package com.rensabex.masterconnect.enduserapp.arch;

import androidx.camera.core.d_2;

public abstract class ScreenState {

    public static final class ErrorResource extends ScreenState {

        public ErrorResource(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // The label is ErrorRes rather than the class name, so an id of 42 prints as
            // ErrorRes(messageResId=42).
            String prefix = "ErrorRes(messageResId=";
            builder.append(prefix);
            builder.append(this.messageResId);
            return builder.append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorResource)) {
                return false;
            }
            ErrorResource errorResource = (ErrorResource) obj;
            if (this.messageResId != errorResource.messageResId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so id 42 hashes to 42 and equal ids always
            // give equal hashes.
            return Integer.hashCode(this.messageResId);
        }

        public final int messageResId;
    }

    public static final class Empty extends ScreenState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class ErrorMessage extends ScreenState {

        public ErrorMessage() {
            // Delegates to the one-argument constructor so the null default has a single source,
            // and the result prints as Error(message=null).
            this(null);
        }

        public ErrorMessage(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String prefix = "Error(message=";
            builder.append(prefix);
            builder.append(this.message);
            return builder.append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false instead of throwing.
            if (!(obj instanceof ErrorMessage)) {
                return false;
            }
            ErrorMessage errorMessage = (ErrorMessage) obj;
            if (!d_2.d(this.message, errorMessage.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null message, as set by the no-argument constructor, hashes to 0.
            String text = this.message;
            if (text != null) {
                return text.hashCode();
            }
            return 0;
        }

        public final String message;
    }

    public static final class Closed extends ScreenState {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Cleared extends ScreenState {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class Hidden extends ScreenState {
        public static final Hidden INSTANCE = new Hidden();
    }

}
