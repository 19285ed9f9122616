/*
 * Three outcomes of processing: Pending and Failed are shared singletons carrying no data, while
 * Processed carries an integer code compared by value.
 */
package app.status;

/**
 * Outcome of processing.
 */

public abstract class ProcessResult {

    /**
     * Pending and Failed keep Object's identity equality, so only the shared INSTANCE compares
     * equal to itself; a separately created instance would not.
     */
    public static final class Pending extends ProcessResult {
        public static final ProcessResult.Pending INSTANCE = new ProcessResult.Pending();
    }

    public static final class Failed extends ProcessResult {
        public static final ProcessResult.Failed INSTANCE = new ProcessResult.Failed();
    }

    public static final class Processed extends ProcessResult {
        public final int code;

        @Override
        public final String toString() {
            return "Processed(code=" + this.code + ')';
        }

        public Processed(int code) {
            this.code = code;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProcessResult.Processed)) {
                return false;
            }
            ProcessResult.Processed that = (ProcessResult.Processed) other;
            return this.code == that.code;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.code);
        }
    }
}
