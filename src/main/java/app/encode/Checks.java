/*
 * Builds the message for a failed position-index check. A negative index is reported first;
 * otherwise a negative size is rejected with IllegalArgumentException, and any other case is
 * reported as the index being past the size.
 */
package app.encode;

/**
 * The message of a bad position index (Guava's Preconditions.checkPositionIndex, whose message
 * builder is private): the index is negative, or past the size.
 */
public final class Checks {
    private Checks() {
    }

    public static String positionIndexMessage(int index, int size, String description) {
        // Example: index -1 with description "index" gives "index (-1) must not be negative", and
        // size is never looked at in this case.
        if (index < 0) {
            return description + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        // Example: index 5 with size 3 gives "... (5) must not be greater than size (3)". The
        // method doesn't check that index really exceeds size.
        return description + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
