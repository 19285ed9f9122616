/*
 * Progress states for a screen: Idle as a shared instance, and Loading and Blocking as value types
 * carrying an optional message. Loading and Blocking override equals, hashCode and toString on
 * that single message field. Each hashCode returns 0 for a null message and the string's hash
 * otherwise, and each toString prints the message inside the class name, as in
 * Blocking(message=Saving).
 */
package com.rensabex.masterconnect.enduserapp.arch;

import androidx.camera.core.d_2;

public abstract class ProgressState {

    public static final class Loading extends ProgressState {
        /**
         * Initialised to null and Loading declares no constructor, so every Loading carries a null
         * message, prints as Loading(message=null) and hashes to 0.
         */
        public final String message = null;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String prefix = "Loading(message=";
            builder.append(prefix);
            builder.append(this.message);
            return builder.append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without throwing.
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) obj;
            if (!d_2.d(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String text = this.message;
            if (text != null) {
                return text.hashCode();
            }
            return 0;
        }
    }

    public static final class Idle extends ProgressState {
        /**
         * Idle inherits Object equality, so a separately constructed Idle would not equal
         * INSTANCE; compare against INSTANCE itself.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Blocking extends ProgressState {

        /**
         * The no-argument form leaves message null, giving Blocking(message=null) and hash 0.
         */
        public Blocking() {
            this.message = null;
        }

        public Blocking(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String prefix = "Blocking(message=";
            builder.append(prefix);
            builder.append(this.message);
            return builder.append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Blocking)) {
                return false;
            }
            Blocking other = (Blocking) obj;
            if (!d_2.d(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String text = this.message;
            if (text != null) {
                return text.hashCode();
            }
            return 0;
        }

        public final String message;
    }

}
