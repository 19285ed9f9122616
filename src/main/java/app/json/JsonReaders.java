/*
 * Supplies a static helper that reads the next JSON token as text, so enum adapters accept a
 * string, number or boolean alike.
 */
package app.json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Reading helpers for the hand-written enum adapters.
 */
public final class JsonReaders {

    /**
     * Private, since the class holds only static helpers.
     */
    private JsonReaders() {
    }

    /**
     * The next value as text (a string, or a number or boolean written out), or null for a JSON
     * null.
     */
    public static String readString(JsonReader reader) {
        // The IOException is rewrapped as Moshi's unchecked JsonDataException, so callers need no
        // throws clause.
        try {
            switch (reader.peek()) {
                case NULL:
                    return reader.nextNull();
                case BOOLEAN:
                    return String.valueOf(reader.nextBoolean());
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new JsonDataException(e.getMessage(), e);
        }
    }
}
