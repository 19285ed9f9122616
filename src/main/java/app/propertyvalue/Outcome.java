/*
 * Three outcome variants share one int kind, set at construction. Success and Failure carry only
 * that kind, while Named also keeps the passed name as label after d_2.l is called on it.
 */
package app.propertyvalue;

import androidx.camera.core.d_2;

public abstract class Outcome {
    public final int kind;

    public static final class Success extends Outcome {

        public Success(final int kind) {
            super(kind);
        }
    }

    public static final class Failure extends Outcome {

        public Failure(final int kind) {
            super(kind);
        }
    }

    public static final class Named extends Outcome {

        public final String label;

        public Named(final String name, final int kind) {
            super(kind);
            d_2.l(name, "name");
            this.label = name;
        }
    }

    public Outcome(final int kind) {
        this.kind = kind;
    }
}
