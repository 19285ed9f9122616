package md;

import timber.log.Timber;

/**
 * The name that the decompiled code gives Timber: {@link #a} is Timber.Forest and {@link a_3} a
 * Tree. Each member hands on to Timber.
 */
public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        /** Timber.d with format arguments. */
        public void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        /** Timber.log at the given priority. */
        public void d(int priority, String message) {
            Timber.Forest.log(priority, message);
        }

        /** Timber.e with a throwable. */
        public void e(Throwable error, String message) {
            Timber.Forest.e(error, message);
        }

        /** Timber.tag: the tag of the next call. */
        public void h(String tag) {
            Timber.Forest.tag(tag);
        }

        /** Timber.d without a message: notes that a value was skipped. */
        public void c() {
            Timber.Forest.d("null value skipped");
        }
    }
}
